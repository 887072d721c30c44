package com.brioal.adtextviewlib.entity;

/**
 * Stand-in for the ADTextView library's ad entry. The app only passes lists of it through
 * (nothing in the app constructs or reads one), so it has no members.
 */
public class AdEntity {
}
