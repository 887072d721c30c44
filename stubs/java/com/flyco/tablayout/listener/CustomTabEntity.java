package com.flyco.tablayout.listener;

/**
 * Stand-in for the FlycoTabLayout tab-entry type. The app only declares lists of it
 * (ArrayList&lt;CustomTabEntity&gt;) and never fills or reads them, so it has no members.
 */
public interface CustomTabEntity {
}
