/*
 * Holds the task reply in two levels: TaskListBean carries the user's coin total and a list of
 * DataBean rows, each a task group or a single task with its status, texts, goal and progress.
 * Every value except id and status is a string and needs parsing before arithmetic.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * Reply of mession/list: the user's coins and the task groups or tasks.
 */
public class TaskBeanList {
    private TaskListBean data;

    public TaskListBean getData() {
        return data;
    }

    /**
     * The coin total and the rows.
     */
    public static class TaskListBean {
        /**
         * The user's total as text, separate from each row's own coin field.
         */
        private String coin;
        private List<DataBean> list;

        public String getCoin() {
            return coin;
        }

        public List<DataBean> getList() {
            return list;
        }
    }

    /**
     * One task group or task: status 0 not done, 1 done and coins waiting, 2 coins taken.
     */
    public static class DataBean {
        private int id;
        /**
         * An int, so a missing status reads as 0, the not-done state.
         */
        private int status;
        private String name;
        private String icon;
        private String remark;
        private String open_page;
        private String get_procedure;
        /**
         * goal and already are both text; already "2" against goal "5" must be parsed to give 2/5,
         * or 40%.
         */
        private String goal;
        private String already;
        private String coin;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getRemark() {
            return remark;
        }

        public String getOpen_page() {
            return open_page;
        }

        public String getGet_procedure() {
            return get_procedure;
        }

        public String getGoal() {
            return goal;
        }

        public String getAlready() {
            return already;
        }

        public String getCoin() {
            return coin;
        }
    }
}
