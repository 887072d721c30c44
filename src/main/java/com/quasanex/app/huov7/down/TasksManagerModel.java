/*
 * Keeps the record of one game's download: the task id, the address, the file path, the game's
 * display text, and the package name, which is filled in later. The task id, the path and the
 * package name have package-private setters, so only code in this package can assign them. The
 * game fields and the address can be set from any caller.
 */
package com.quasanex.app.huov7.down;

/**
 * One game's download task, as TasksManager keeps it: FileDownloader's task id and file path,
 * the address, and what the lists show of the game.
 */
public class TasksManagerModel {
    /**
     * Stays 0, the int default, until the download package calls setId.
     */
    private int id;
    private String gameId;
    private String gameName;
    private String icon;
    private String size;
    private String url;
    private String path;
    /**
     * Has a setter but no getter in this class.
     */
    private String downcnt;
    /** 1 for a first download, 0 for a download started again after a failure. */
    private int status;
    /** The package of the downloaded APK, known once its installation was started. */
    private String packageName;

    public int getId() {
        return id;
    }

    /**
     * Package-private, like setPath and setPackageName, so a task's identity and file location
     * cannot be changed from outside this package.
     */
    void setId(int id) {
        this.id = id;
    }

    /** Tasks are kept one per game, so the game id is the task's key. */
    public String getKey() {
        // Returns null until setGameId has been called, so a task has no usable key before that.
        return gameId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    void setPath(String path) {
        this.path = path;
    }

    public void setDowncnt(String downcnt) {
        this.downcnt = downcnt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPackageName() {
        return packageName;
    }

    void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
