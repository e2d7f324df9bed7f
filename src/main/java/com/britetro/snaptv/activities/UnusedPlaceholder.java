/*
 * Empty package-private class with no fields, methods or explicit constructor.
 */
package com.britetro.snaptv.activities;

class UnusedPlaceholder {
}
