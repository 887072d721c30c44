package com.quasanex.app.huov7.share.model;

/**
 * Asks the lists that subscribe to it to reload from page 1; it carries no data.
 */
public class RefreshEvent {
}
