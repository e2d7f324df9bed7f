package com.britetro.snaptv.utils;

/**
 * Package-private class with no fields or methods.
 */
class EmptyPlaceholder {}
