package com.cydatix.component.widget;

    class ProgressUpdateListener implements com.a.a.t {

        final ProgressImage progress;

        ProgressUpdateListener(ProgressImage progressImage) {
            progress = progressImage;
        }

        @Override
        public void a(com.a.a.m valueAnimator) {
            // The Float result becomes the rotation; postInvalidate may be called off the UI
            // thread.
            progress.rotation = (Float) valueAnimator.f();
            progress.postInvalidate();
        }

    }
