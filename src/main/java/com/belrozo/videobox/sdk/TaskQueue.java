/*
 * Runs NamedTask jobs at once or holds them until the queue is marked ready. While not ready,
 * runOrQueue replaces an older pending task of the same name and puts the new one at the end;
 * setReady(true) then runs pending tasks oldest first.
 */
package com.belrozo.videobox.sdk;

import java.util.ArrayList;

public final class TaskQueue {

    public static TaskQueue instance = null;

    public ArrayList<NamedTask> pendingTasks = new ArrayList<NamedTask>();
    /**
     * Starts true, so tasks run immediately until setReady(false) is called.
     */
    public boolean ready = true;

    public TaskQueue() {

    }


    /**
     * Use existing instance. If instance missing, create a new one
     */
    public static synchronized TaskQueue getInstance() {
        if (TaskQueue.instance == null) {
            TaskQueue.instance = new TaskQueue();
        }

        return TaskQueue.instance;
    }

    
    private void runPendingTasks() {

        while (!pendingTasks.isEmpty()) {
            NamedTask task = pendingTasks.remove(0);
            task.run();
        }
    }


    private void enqueueTask(NamedTask task) {

        // abnormal situation.
        if (task == null)
            return;

        for (NamedTask ta : pendingTasks) {

            // avoid null pointer exception.
            if (ta == null || ta.getName() == null) {
                continue;
            }
            
            if (ta.getName().equals(task.getName())) {
                pendingTasks.remove(ta);
                break;
            }
        }

        pendingTasks.add(task);
    }


    public final void runOrQueue(NamedTask task) {

        // enqueue the task if not ready
        if (!ready) {

            for (NamedTask ta : pendingTasks) {

                if (ta == null || ta.getName() == null) {
                    continue;
                }

                // Breaking right after the remove stops the for-each from continuing over a
                // changed list, which would throw ConcurrentModificationException. Example:
                // pending [A, B] plus a new A gives [B, A].
                if (ta.getName().equals(task.getName())) {
                    pendingTasks.remove(ta);
                    break;
                }
            }

            pendingTasks.add(task);
            return;
        }

        // execute the task directly
        task.run();
    }


    public final void setReady(boolean r) {

        ready = r;

        if (ready) {

        	// Each task is removed before it runs, so a task that calls runOrQueue finds ready
        	// already true and runs directly instead of rejoining the queue.
        	while (!pendingTasks.isEmpty()) {
                NamedTask task = pendingTasks.remove(0);
                task.run();
        	}

        }

    }


}
