package com.quasanex.app.huov7.model;

/**
 * A list item that stands for a divider between rows; it carries no data.
 */
public class SplitLine {
}
