/*
 * Turns raw touch events on a view into click, drag and two-finger zoom callbacks on one
 * registered OnTouchListener. onTouch sends each masked action to a handler, and the handlers
 * share a TouchMode state machine. A down starts CLICK, and movement of more than 10 pixels on
 * either axis turns it into DRAG. A second pointer switches to ZOOM, and an up reports the
 * matching finish or click and returns to NONE. The down point, the last drag point and the last
 * finger distance are kept between events, so each callback gets offsets or ratios relative to the
 * previous move.
 */
package com.belrozo.videobox.confapp.meeting.immersive;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import us.zoom.androidlib.util.ZMLog;

public class ZmImmersiveTouchEventHandler implements View.OnTouchListener {
    public static final String TAG = "ZmImmersiveTouchEventHandler";
    public OnTouchListener mListener;

    public interface OnTouchListener {
        void onDragBegan(float x, float y);
        void onDragging(float offsetX, float offsetY);
        void onDragFinished();
        void onZoomBegan(float offsetX, float offsetY);
        void onZooming(double scale, float pivotX, float pivotY);
        void onZoomFinished();
        void onClick(float x, float y);
    }

    public enum TouchMode {
        NONE,
        CLICK,
        DRAG,
        ZOOM,
    }

    /**
     * NONE means no gesture is in progress, and onActionUp ignores events in that state.
     */
    public TouchMode mTouchMode = TouchMode.NONE;

    public long mDownTime;
    public float mDownX;
    public float mDownY;

    public float mLastDragX;
    public float mLastDragY;
    /**
     * Distance between the first two pointers at the previous zoom step. Each onZooming scale is
     * relative to this value, not to the distance when the zoom started.
     */
    public double mLast2PointerDistance;

    public void setTouchListener(OnTouchListener listener) {
        this.mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no listener the view gets false and handles the touch itself. Otherwise every event
        // is consumed, including actions that no case handles.
        if (mListener == null) {
            return false;
        }
        int action = event.getActionMasked();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                // A gesture still open from an earlier sequence is ended first, so a new down
                // after a lost up still delivers that gesture's click, drag-finished or
                // zoom-finished callback before CLICK begins.
                onActionUp(event);
                onActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onActionPointerDown(event);
                break;
            // Only the final up ends a gesture. Lifting one of two fingers leaves ZOOM active, and
            // onActionMove then returns early until two pointers are present again.
            case MotionEvent.ACTION_UP:
                onActionUp(event);
                break;
        }

        return true;
    }

    private void onActionDown(MotionEvent event) {
        mTouchMode = TouchMode.CLICK;
        mDownTime = System.currentTimeMillis();
        // The drag baseline starts at the down point, so the first onDragging offset covers all
        // movement since the finger went down. Example: down at (100,100), a move to (112,100)
        // starts DRAG, and a next move to (115,100) gives onDragging(15, 0).
        mLastDragX = mDownX = event.getX();
        mLastDragY = mDownY = event.getY();
    }

    private void onActionMove(MotionEvent event) {
        if (mListener == null) {
            return;
        }
        if (mTouchMode == TouchMode.CLICK) {
            float curMoveX = event.getX();
            float curMoveY = event.getY();
            float totalOffsetX = curMoveX - mDownX;
            float totalOffsetY = curMoveY - mDownY;

            // The test is per axis against the total distance from the down point, so a move of
            // (8, 11) starts a drag through Y. The move that crosses the threshold only reports
            // onDragBegan with the down point, not an onDragging offset.
            if ((Math.abs(totalOffsetX) > 10 || Math.abs(totalOffsetY) > 10)) { //过滤掉轻微移动
                mTouchMode = TouchMode.DRAG;
                mListener.onDragBegan(mDownX, mDownY);
            }
        } else if (mTouchMode == TouchMode.DRAG) {
            float curMoveX = event.getX();
            float curMoveY = event.getY();
            // Offsets are per event, relative to the previous move, so the listener has to add
            // them up to get the total displacement.
            float curOffsetX = curMoveX - mLastDragX;
            float curOffsetY = curMoveY - mLastDragY;
            mListener.onDragging(curOffsetX, curOffsetY);
            mLastDragX = curMoveX;
            mLastDragY = curMoveY;
        } else if (mTouchMode == TouchMode.ZOOM) {
            if (event.getPointerCount() < 2) {
                return;
            }
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);
            double new2PointerDistance = Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow((y2 - y1), 2)); //两触点新距离
            // Ratio to the previous step. For example, fingers moving from 200 to 220 apart give
            // 1.1, and a next step from 220 to 231 gives 1.05, so the listener multiplies
            // successive scales.
            double scale = new2PointerDistance / mLast2PointerDistance;

            float centerX = (x1 + x2) / 2;
            float centerY = (y1 + y2) / 2;

            // Covers fingers that meet at one spot (new distance 0), which would otherwise ask the
            // listener to shrink to nothing. The scale falls back to 1.0, meaning no change for
            // this step.
            if (scale <= 0.0f) {
                ZMLog.i(TAG, "scale <= 0, scale=" + scale + ", new2PointerDistance=" + new2PointerDistance + ", mLast2PointerDistance=" + mLast2PointerDistance);
                scale = 1.0;
            }
            mListener.onZooming(scale, centerX, centerY);
            // The new distance becomes the baseline for the next move, which keeps each scale
            // incremental.
            mLast2PointerDistance = new2PointerDistance;
        }
    }

    private void onActionPointerDown(MotionEvent event) {
        if (mListener == null) {
            return;
        }
        // A second finger during a drag ends the drag first, so the listener never sees a drag and
        // a zoom at the same time.
        if (mTouchMode == TouchMode.DRAG) {
            mListener.onDragFinished();
        }
        mTouchMode = TouchMode.ZOOM;
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        mLast2PointerDistance = Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow((y2 - y1), 2));
        // onZoomBegan gets the first pointer's position, while onZooming uses the midpoint of the
        // two pointers as its pivot.
        mListener.onZoomBegan(event.getX(0), event.getY(0));
    }

    private void onActionUp(MotionEvent event) {
        if (mListener == null) {
            return;
        }
        if (mTouchMode == TouchMode.NONE) {
            return;
        }

        if (mTouchMode == TouchMode.CLICK) {
            mListener.onClick(mDownX, mDownY);
        } else if (mTouchMode == TouchMode.DRAG) {
            mLastDragX = mLastDragY = 0.0f;
            mListener.onDragFinished();
        } else if (mTouchMode == TouchMode.ZOOM) {
            mLast2PointerDistance = 0.0f;
            mListener.onZoomFinished();
        }
        // Every handled gesture ends in NONE, so a stray up with no prior down does nothing.
        mTouchMode = TouchMode.NONE;
    }
}
