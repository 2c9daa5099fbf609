/*
 * Turns Android two-finger touches into synthetic DOM touch events that run in the map's page
 * through MapView.exec. Pointer access goes through reflection; on SDK 4 and below the listener
 * returns false and leaves events to the view. Pointer-down records the starting span and starts a
 * gesture; moves send touchmove, plus gesturechange with scale equal to the current span over the
 * starting span; pointer-up ends the gesture with gestureend. The fields carry gesture state, the
 * starting span, the end time and the last move across calls.
 */
package com.fentetix.mapapi;

import android.os.Build;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Date;

/*
 * 本类实现多点触屏检测，将双指手势转换为页面中的触摸事件脚本。
 * onTouch返回true表示本次触屏事件已被处理。
 */
final class MultiTouchListener implements View.OnTouchListener {
    /**
     * Read once when the class loads and compared with 4 to decide whether multi-touch handling
     * runs.
     */
    private static int sdkVersion;
    static {
        sdkVersion = Build.VERSION.SDK_INT;
    }
    int actionMask;
    int actionPointerDown, actionPointerUp;
    /**
     * 0 when idle, and 2 once a pinch has started with a span over 10 pixels.
     */
    int gestureState = 0;
    /**
     * Span at pointer-down and the divisor of every scale; it is only used as a divisor after it
     * exceeds 10. It is also spanDistance's fallback when reflection fails.
     */
    float initialDistance = 1f;//--捏夹距离
    private MapView mapView;
    private Method getPointerCountMethod = null, getXMethod = null,
            getYMethod = null, getPointerIdMethod = null;
    /**
     * Time the last gestureend was sent; single-pointer events within 150 ms after it are
     * consumed.
     */
    private long gestureEndTime = -1;
    private long lastMoveTime = -1;
    /**
     * Pointer positions of the last forwarded move, used to drop moves of 5 pixels or less.
     */
    private float lastX0 = -1, lastY0 = -1;
    private float lastX1 = -1, lastY1 = -1;

    public MultiTouchListener(MapView v) {
        try {
            // Above SDK 4, the multi-pointer methods and action constants are looked up by
            // reflection; otherwise fixed values are used and the method fields stay null. If a
            // lookup throws, fields assigned before it keep their values and the rest stay null or
            // 0.
            if (Build.VERSION.SDK_INT > 4) {
                Class<?> c = Class.forName("android.view.MotionEvent");
                getPointerCountMethod = c.getMethod("getPointerCount");
                getXMethod = c.getMethod("getX", Integer.TYPE);
                getYMethod = c.getMethod("getY", Integer.TYPE);
                getPointerIdMethod = c.getMethod("getPointerId", Integer.TYPE);
                actionMask = c.getField("ACTION_MASK").getInt(c);
                actionPointerDown = c.getField("ACTION_POINTER_DOWN").getInt(c);
                actionPointerUp = c.getField("ACTION_POINTER_UP").getInt(c);
            } else {
                actionMask = 0x000000FF;
                actionPointerDown = 0x00000005;
                actionPointerUp = 0x00000006;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapView = v;
    }

    /**
     * The reflective accessors fall back when the method is missing or fails: -1 for coordinates,
     * 1 for the count and the index for the id.
     */
    private float pointerX(MotionEvent event, int index) {
        try {
            if (getXMethod != null)
                return (Float) getXMethod.invoke(event, index);
        } catch (Exception e) {
        }
        return -1f;
    }

    private int pointerCount(MotionEvent event) {
        try {
            if (getPointerCountMethod != null)
                return (Integer) getPointerCountMethod.invoke(event);
        } catch (Exception e) {
        }
        return 1;
    }

    private String buildGestureScript(String gesture, float scale,
            MotionEvent event) {
        int count = pointerCount(event);
        // Creates an event, sets its scale and a touches array with one entry per pointer, and
        // dispatches it on _m.div. Two pointers give touches[0] and touches[1], each with clientX,
        // clientY and identifier.
        String script = "var e=document.createEvent('Event');e.initEvent('"
                + gesture + "',true,true);e.scale=" + scale + ";";
        script += "e.touches=[];";
        for (int index = 0; index < count; index++) {
            script += "e.touches[" + index + "]={clientX:"
                    + pointerX(event, index) + ",clientY:"
                    + pointerY(event, index) + ",identifier:"
                    + pointerId(event, index) + "};";
        }
        script += "e.changedTouches=e.touches;";
        script += "_m.div.dispatchEvent(e);";
        return script;
    }

    private float pointerY(MotionEvent event, int index) {
        try {
            if (getYMethod != null)
                return (Float) getYMethod.invoke(event, index);
        } catch (Exception e) {
        }
        return -1f;
    }

    private int pointerId(MotionEvent event, int index) {
        try {
            if (getPointerIdMethod != null)
                return (Integer) getPointerIdMethod.invoke(event, index);
        } catch (Exception e) {
        }
        return index;
    }

    /**
     * Euclidean distance between pointers 0 and 1; points (0,0) and (30,40) give 50. If reflection
     * fails it returns initialDistance, so the scale comes out as 1.
     */
    private float spanDistance(MotionEvent event) {
        float distance = 0f;
        try {
            float dx = (Float) getXMethod.invoke(event, 0)
                    - (Float) getXMethod.invoke(event, 1);
            float dy = (Float) getYMethod.invoke(event, 0)
                    - (Float) getYMethod.invoke(event, 1);
            distance = (float) (FloatMath.sqrt(dx * dx + dy * dy));
        } catch (Exception e) {
            e.printStackTrace();
            distance = initialDistance;
        }
        return distance;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // A touchListener set on the MapView gets the first chance; if it returns true nothing
        // else runs.
        if (mapView.touchListener != null && mapView.touchListener.onTouch(v, event)) {
            // 用户自定义的onTouch处理本次触屏事件
            return true;
        }
        if (sdkVersion > 4 && mapView.isFinishLoaded()) {
            try {
                if (pointerCount(event) == 1) {
                    // Single-pointer events are left to the view, except within 150 ms of a
                    // gestureend, where they are consumed.
                    return (new Date().getTime() - gestureEndTime < 150);
                }

                int action = event.getAction() & actionMask;
                if (action == MotionEvent.ACTION_DOWN)
                    return true;
                if (action == actionPointerDown) {
                    initialDistance = spanDistance(event);
                    // Fingers 10 pixels or less apart start no gesture, so later moves send only
                    // touchmove.
                    if (initialDistance > 10) {
                        gestureState = 2;
                        mapView.exec(buildGestureScript("gesturestart", 1f,
                                event));
                    }
                    return true;
                }
                if (action == MotionEvent.ACTION_UP
                        || action == actionPointerUp) {
                    if (gestureState == 2) {
                        float span = spanDistance(event);
                        if (span > 10) {
                            // A starting span of 100 and an ending span of 150 give scale 1.5.
                            float scale = span / initialDistance;
                            gestureEndTime = new Date().getTime();
                            mapView.exec(buildGestureScript("gestureend",
                                    scale, event));
                        }
                    }
                    // Reset even when no gestureend was sent, so the next pointer-down starts
                    // fresh.
                    gestureState = 0;
                    return true;
                }
                if (action == MotionEvent.ACTION_MOVE) {
                    long eventTime = new Date().getTime();
                    if (eventTime - lastMoveTime < 20)//--判断拖拽事件间隔时间（如果间隔太小，则忽略此次触屏事件）
                        return true;
                    try {
                        // A move counts as unchanged only when both pointers moved 5 pixels or
                        // less on each axis since the last forwarded move.
                        boolean sameEvent = Math.abs(lastX0
                                - pointerX(event, 0)) <= 5
                                && Math.abs(lastY0 - pointerY(event, 0)) <= 5
                                && Math.abs(lastX1 - pointerX(event, 1)) <= 5
                                && Math.abs(lastY1 - pointerY(event, 1)) <= 5;//--判断拖拽事件间位移距离（如果距离太小，则忽略此次触屏事件）
                        if (sameEvent)
                            return true; 
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    lastX0 = pointerX(event, 0);
                    lastY0 = pointerY(event, 0);
                    lastX1 = pointerX(event, 1);
                    lastY1 = pointerY(event, 1);
                    lastMoveTime = eventTime;
                    mapView.exec(buildGestureScript("touchmove", 1f, event));
                    if (gestureState == 2) {
                        float span = spanDistance(event);

                        if (span > 10) {
                            float scale = span / initialDistance;// --捏夹距离比例
                            mapView.exec(buildGestureScript("gesturechange",
                                    scale, event));
                        }
                    }
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Once multi-touch handling is active, every other action, and any exception, still
            // consumes the event.
            return true;
        }
        return false;
    }

}
