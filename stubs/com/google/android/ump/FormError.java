/*
 * Stand-in for the consent library's error, which no registry here serves. The stand-in never
 * fails, so none is made.
 */
package com.google.android.ump;

public class FormError {
}
