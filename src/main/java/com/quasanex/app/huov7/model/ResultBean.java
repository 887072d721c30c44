package com.quasanex.app.huov7.model;

/**
 * The data of an operation whose callers read only the reply code and message.
 */
public class ResultBean {
}
