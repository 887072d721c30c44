/*
 * Holds one public int position, set by its only constructor.
 */
package com.quasanex.app.huov7.model;

public class TaskEvent {
    public int position;
    public TaskEvent(int position){
        this.position=position;
    }
}
