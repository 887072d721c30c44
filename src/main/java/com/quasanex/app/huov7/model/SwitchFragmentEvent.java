/*
 * Names a target screen and a path of page indices; the indices go from the outer page inwards, so
 * positions[1] is chosen inside the page that positions[0] selects.
 */
package com.quasanex.app.huov7.model;

/**
 * Sticky event that tells a screen which inner page to show: activityClassName names the screen
 * (or tab fragment) it is meant for, positions the page indices, outermost first.
 */
public class SwitchFragmentEvent {
    public String activityClassName;
    /**
     * Stored as passed, so if a caller passes its own array and changes it later, the event
     * changes too.
     */
    public int[] positions;

    /**
     * Varargs: with no indices, positions is an empty array, not null; e.g. new
     * SwitchFragmentEvent(name, 1, 0) gives {1, 0}.
     */
    public SwitchFragmentEvent(String activityClassName, int... positions) {
        this.activityClassName = activityClassName;
        this.positions = positions;
    }
}
