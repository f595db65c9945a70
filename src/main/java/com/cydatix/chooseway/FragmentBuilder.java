package com.cydatix.chooseway;

import android.os.Bundle;

/**
 * Creates a fragment of the given class with the arguments collected before build().
 */
public class FragmentBuilder {
    private final Class<? extends BaseFragment> fragmentClass;
    private final Bundle arguments = new Bundle();

    public FragmentBuilder(Class<? extends BaseFragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public FragmentBuilder putArgument(String key, int value) {
        arguments.putInt(key, value);
        return this;
    }

    /**
     * The class needs a public no-argument constructor, as every fragment does.
     */
    public BaseFragment build() {
        try {
            BaseFragment fragment = fragmentClass.newInstance();
            fragment.setArguments(arguments);
            return fragment;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("cannot create " + fragmentClass.getName(), e);
        }
    }
}
