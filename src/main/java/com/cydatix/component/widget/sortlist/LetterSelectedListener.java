package com.cydatix.component.widget.sortlist;

public interface LetterSelectedListener {
    /**
     * Called with the letter under the finger each time it changes.
     */
    void onLetterSelected(String letter);
}
