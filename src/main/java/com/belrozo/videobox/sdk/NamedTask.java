package com.belrozo.videobox.sdk;

public abstract class NamedTask {

    // the running task should be unique.
    public String mName = null;


    /**
     * The name is the queue key: TaskQueue keeps at most one pending task per name.
     */
    public NamedTask(String name) {

        this.mName = name;
    }


    public String getName() {
        return mName;
    }


    public abstract void run();

}
