/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.cydatix.component.widget;

class PlaceholderWidget {
}
