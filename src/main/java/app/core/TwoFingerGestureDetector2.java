/*
 * Turns Android touch events into two-finger zoom and rotate input. onTouchEvent tracks a primary
 * and a secondary pointer by id, treating pointers within edgeSlop of the view or display border
 * as unusable and swapping in usable pointers where it can. Before the gesture starts,
 * onScaleRotateBegin is called and started is set once both tracked pointers are usable. While
 * started, each MOVE runs updateCurrentState, which compares the pair in prevEvent with the pair
 * in the current event, and the span ratio and angle become scale and rotate messages for the map
 * delegate. prevEvent and currEvent are owned copies, recycled on replacement and by reset.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.message.RotateGestureMapMessage;
import com.autonavi.base.amap.mapcore.message.ScaleGestureMapMessage;

public abstract class TwoFingerGestureDetector2 {
    /**
     * -1 marks currSpan, prevSpan and scaleFactor as not yet computed for the current event pair;
     * updateCurrentState resets them, and a MOVE computes them on demand.
     */
    public float currSpan;
    public MotionEvent currEvent;
    public float focusX;
    public float focusY;
    /**
     * Set when a tracked pointer can no longer be found. onTouchEvent then ignores every event
     * until the next ACTION_DOWN, whose reset clears it.
     */
    public boolean gestureAborted;
    /**
     * True while two pointers are down but at least one lies outside the usable area, so the
     * gesture waits on MOVE or POINTER_UP instead of beginning.
     */
    public boolean hasSinglePointer;
    /**
     * Far edges of the usable area in raw pixels: view or display size minus edgeSlop, set on each
     * POINTER_DOWN before the gesture starts.
     */
    public float maxX;
    public float maxY;
    /**
     * Width of the border band, from the scaled edge slop. A pointer with a raw coordinate below
     * it, or above maxX or maxY, is treated as outside.
     */
    public final float edgeSlop;
    public float prevSpan;
    public MotionEvent prevEvent;
    /**
     * Records which tracked pointer was last replaced. reset leaves it alone, so a POINTER_DOWN
     * during a gesture can still read it after resetting.
     */
    public boolean primaryChanged;
    /**
     * Pointer ids, not indices; -1 means unset.
     */
    public int secondaryPointerId;
    public int primaryPointerId;
    public boolean started;
    /**
     * Milliseconds between prevEvent and the current event; the log scale and the angle are
     * divided by it to give velocities.
     */
    public long timeDelta;
    /**
     * Summed pressure of both tracked pointers, in the current event and in prevEvent.
     */
    public float currPressure;
    public float prevPressure;
    public float scaleFactor;
    /**
     * Zero in either one means the display size is used for the bounds.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public final Context context;
    public final TwoFingerGestureListener listener;
    /**
     * Vectors from the primary to the secondary pointer, in prevEvent and in the current event.
     */
    public float prevVectorX;
    public float prevVectorY;
    public float currVectorX;
    public float currVectorY;

    public TwoFingerGestureDetector2(Context context, ScaleRotateListener listener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        this.edgeSlop = viewConfiguration.getScaledEdgeSlop();
    }

    /**
     * Converts pointer i's view-relative x to screen coordinates by adding the view's offset (rawX
     * minus x of pointer 0). A negative index yields Float.MIN_VALUE, the smallest positive float,
     * so a missing pointer falls below any positive edgeSlop and counts as outside.
     */
    public static float getPointerRawX(int i, MotionEvent motionEvent) {
        if (i < 0) {
            return Float.MIN_VALUE;
        }
        return i == 0 ? motionEvent.getRawX() : (motionEvent.getRawX() - motionEvent.getX()) + motionEvent.getX(i);
    }

    /**
     * Same conversion for y.
     */
    public static float getPointerRawY(int i, MotionEvent motionEvent) {
        if (i < 0) {
            return Float.MIN_VALUE;
        }
        return i == 0 ? motionEvent.getRawY() : (motionEvent.getRawY() - motionEvent.getY()) + motionEvent.getY(i);
    }

    /**
     * Returns the first pointer index, scanning in index order, that is neither index i2 nor the
     * pointer with id i and whose raw position lies inside the edgeSlop-to-max band; returns -1 if
     * none. Example: with edgeSlop 20 and maxX 1060, a pointer at raw x 10 is skipped.
     */
    public final int findNewPointerIndex(MotionEvent motionEvent, int i, int i2) {
        int pointerCount = motionEvent.getPointerCount();
        int findPointerIndex = motionEvent.findPointerIndex(i);
        for (int i3 = 0; i3 < pointerCount; i3++) {
            if (i3 != i2 && i3 != findPointerIndex) {
                float f = this.maxX;
                float f2 = this.maxY;
                float pointerRawX = getPointerRawX(i3, motionEvent);
                float pointerRawY = getPointerRawY(i3, motionEvent);
                float f3 = this.edgeSlop;
                if (pointerRawX >= f3 && pointerRawY >= f3 && pointerRawX <= f && pointerRawY <= f2) {
                    return i3;
                }
            }
        }
        return -1;
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        boolean z;
        boolean z2;
        boolean pointerLost = false;
        // Masks off the pointer index bits. The branches use the MotionEvent action codes 0 DOWN,
        // 1 UP, 2 MOVE, 3 CANCEL, 5 POINTER_DOWN and 6 POINTER_UP.
        int action = motionEvent.getAction() & 255;
        // A new touch sequence always starts from a clean state, which also lifts an earlier
        // abort.
        if (action == 0) {
            reset();
        }
        if (this.gestureAborted) {
            return;
        }
        boolean z3 = this.started;
        int i = -1;
        if (!z3) {
            if (action != 0) {
                if (action != 1) {
                    float f = this.edgeSlop;
                    if (action != 2) {
                        if (action != 5) {
                            // A pointer lifted before the gesture starts; it is acted on only
                            // while the detector is holding a pair.
                            if (action == 6 && this.hasSinglePointer) {
                                int pointerCount = motionEvent.getPointerCount();
                                int actionIndex = motionEvent.getActionIndex();
                                int pointerId = motionEvent.getPointerId(actionIndex);
                                // With more than two pointers down, the lifted tracked pointer is
                                // swapped for another in-bounds pointer if one exists.
                                if (pointerCount > 2) {
                                    int i2 = this.primaryPointerId;
                                    if (pointerId == i2) {
                                        int findNewPointerIndex = findNewPointerIndex(motionEvent, this.secondaryPointerId, actionIndex);
                                        if (findNewPointerIndex >= 0) {
                                            this.primaryPointerId = motionEvent.getPointerId(findNewPointerIndex);
                                        }
                                    } else if (pointerId == this.secondaryPointerId) {
                                        int findNewPointerIndex2 = findNewPointerIndex(motionEvent, i2, actionIndex);
                                        if (findNewPointerIndex2 >= 0) {
                                            this.secondaryPointerId = motionEvent.getPointerId(findNewPointerIndex2);
                                        }
                                    }
                                } else {
                                    // With only two pointers, the one staying down becomes primary
                                    // and the pair is dropped until another finger lands; if that
                                    // pointer cannot be found, the gesture is aborted.
                                    int i3 = this.primaryPointerId;
                                    int findPointerIndex = motionEvent.findPointerIndex(pointerId == i3 ? this.secondaryPointerId : i3);
                                    if (findPointerIndex < 0) {
                                        this.gestureAborted = true;
                                        if (this.started) {
                                            ((ScaleRotateListener) this.listener).onScaleRotateEnd(this);
                                        }
                                        return;
                                    }
                                    this.primaryPointerId = motionEvent.getPointerId(findPointerIndex);
                                    this.primaryChanged = true;
                                    this.secondaryPointerId = -1;
                                    this.focusX = motionEvent.getX(findPointerIndex);
                                    this.focusY = motionEvent.getY(findPointerIndex);
                                }
                            }
                        } else {
                            // Bounds are recomputed for every new finger, from the view size once
                            // it has been set.
                            int i4 = this.viewWidth;
                            if (i4 == 0 || this.viewHeight == 0) {
                                DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
                                this.maxX = displayMetrics.widthPixels - f;
                                this.maxY = displayMetrics.heightPixels - f;
                            } else {
                                this.maxX = i4 - f;
                                this.maxY = this.viewHeight - f;
                            }
                            MotionEvent motionEvent2 = this.prevEvent;
                            if (motionEvent2 != null) {
                                motionEvent2.recycle();
                            }
                            // prevEvent is the baseline updateCurrentState compares against, so it
                            // must be set before that call.
                            this.prevEvent = MotionEvent.obtain(motionEvent);
                            this.timeDelta = 0L;
                            int actionIndex2 = motionEvent.getActionIndex();
                            int findPointerIndex2 = motionEvent.findPointerIndex(this.primaryPointerId);
                            int pointerId2 = motionEvent.getPointerId(actionIndex2);
                            // The finger that just landed always becomes the secondary pointer
                            // here.
                            this.secondaryPointerId = pointerId2;
                            // If the primary is missing or is the new finger itself, another
                            // in-bounds pointer other than the new finger becomes primary.
                            if (findPointerIndex2 < 0 || findPointerIndex2 == actionIndex2) {
                                int i5 = findPointerIndex2 != actionIndex2 ? pointerId2 : i;
                                findPointerIndex2 = findNewPointerIndex(motionEvent, i5, findPointerIndex2);
                                this.primaryPointerId = motionEvent.getPointerId(findPointerIndex2);
                            }
                            this.primaryChanged = false;
                            updateCurrentState(motionEvent);
                            float f2 = this.maxX;
                            float f3 = this.maxY;
                            float pointerRawX = getPointerRawX(findPointerIndex2, motionEvent);
                            float pointerRawY = getPointerRawY(findPointerIndex2, motionEvent);
                            float pointerRawX2 = getPointerRawX(actionIndex2, motionEvent);
                            float pointerRawY2 = getPointerRawY(actionIndex2, motionEvent);
                            // z and z2 flag the primary and the new pointer as outside the usable
                            // area.
                            if (pointerRawX < f || pointerRawY < f || pointerRawX > f2 || pointerRawY > f3) {
                                z = true;
                            } else {
                                z = false;
                            }
                            if (pointerRawX2 < f || pointerRawY2 < f || pointerRawX2 > f2 || pointerRawY2 > f3) {
                                z2 = true;
                            } else {
                                z2 = false;
                            }
                            // A pointer inside the edge slop is not trusted; the other pointer is used as focus.
                            if (z && z2) {
                                // Focus -1 marks that neither pointer is usable yet.
                                this.focusX = -1.0f;
                                this.focusY = -1.0f;
                                this.hasSinglePointer = true;
                            } else if (z) {
                                this.focusX = motionEvent.getX(actionIndex2);
                                this.focusY = motionEvent.getY(actionIndex2);
                                this.hasSinglePointer = true;
                            } else if (z2) {
                                this.focusX = motionEvent.getX(findPointerIndex2);
                                this.focusY = motionEvent.getY(findPointerIndex2);
                                this.hasSinglePointer = true;
                            } else {
                                this.hasSinglePointer = false;
                                ((ScaleRotateListener) this.listener).onScaleRotateBegin((WebViewContext) this);
                                this.started = true;
                            }
                        }
                    } else if (this.hasSinglePointer) {
                        float f2 = this.maxX;
                        float f3 = this.maxY;
                        int findPointerIndex3 = motionEvent.findPointerIndex(this.primaryPointerId);
                        int findPointerIndex4 = motionEvent.findPointerIndex(this.secondaryPointerId);
                        float pointerRawX = getPointerRawX(findPointerIndex3, motionEvent);
                        float pointerRawY = getPointerRawY(findPointerIndex3, motionEvent);
                        float pointerRawX2 = getPointerRawX(findPointerIndex4, motionEvent);
                        float pointerRawY2 = getPointerRawY(findPointerIndex4, motionEvent);
                        if (pointerRawX < f || pointerRawY < f || pointerRawX > f2 || pointerRawY > f3) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (pointerRawX2 < f || pointerRawY2 < f || pointerRawX2 > f2 || pointerRawY2 > f3) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (z) {
                            int findNewPointerIndex3 = findNewPointerIndex(motionEvent, this.secondaryPointerId, findPointerIndex3);
                            if (findNewPointerIndex3 >= 0) {
                                this.primaryPointerId = motionEvent.getPointerId(findNewPointerIndex3);
                                getPointerRawX(findNewPointerIndex3, motionEvent);
                                getPointerRawY(findNewPointerIndex3, motionEvent);
                                z = false;
                                findPointerIndex3 = findNewPointerIndex3;
                            }
                        }
                        if (z2) {
                            int findNewPointerIndex4 = findNewPointerIndex(motionEvent, this.primaryPointerId, findPointerIndex4);
                            if (findNewPointerIndex4 >= 0) {
                                this.secondaryPointerId = motionEvent.getPointerId(findNewPointerIndex4);
                                getPointerRawX(findNewPointerIndex4, motionEvent);
                                getPointerRawY(findNewPointerIndex4, motionEvent);
                                z2 = false;
                                findPointerIndex4 = findNewPointerIndex4;
                            }
                        }
                        // Focus follows whichever pointer is still usable.
                        if (z && z2) {
                            this.focusX = -1.0f;
                            this.focusY = -1.0f;
                        } else if (z) {
                            this.focusX = motionEvent.getX(findPointerIndex4);
                            this.focusY = motionEvent.getY(findPointerIndex4);
                        } else if (z2) {
                            this.focusX = motionEvent.getX(findPointerIndex3);
                            this.focusY = motionEvent.getY(findPointerIndex3);
                        } else {
                            this.hasSinglePointer = false;
                            ((ScaleRotateListener) this.listener).onScaleRotateBegin((WebViewContext) this);
                            this.started = true;
                        }
                    }
                } else {
                    // An ACTION_UP before the gesture begins just clears state.
                    reset();
                }
            } else {
                // ACTION_DOWN: the first finger becomes primary.
                this.primaryPointerId = motionEvent.getPointerId(0);
                this.primaryChanged = true;
            }
        } else if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 5) {
                        if (action == 6) {
                            // POINTER_UP while started. With more than two pointers, losing a
                            // tracked pointer ends the gesture and begins a new one with a
                            // replacement pointer.
                            int pointerCount2 = motionEvent.getPointerCount();
                            int actionIndex3 = motionEvent.getActionIndex();
                            int pointerId3 = motionEvent.getPointerId(actionIndex3);
                            if (pointerCount2 > 2) {
                                int i6 = this.primaryPointerId;
                                if (pointerId3 == i6) {
                                    int findNewPointerIndex5 = findNewPointerIndex(motionEvent, this.secondaryPointerId, actionIndex3);
                                    if (findNewPointerIndex5 >= 0) {
                                        ScaleRotateListener scaleRotateListener = (ScaleRotateListener) this.listener;
                                        scaleRotateListener.onScaleRotateEnd(this);
                                        this.primaryPointerId = motionEvent.getPointerId(findNewPointerIndex5);
                                        this.primaryChanged = true;
                                        this.prevEvent.recycle();
                                        this.prevEvent = MotionEvent.obtain(motionEvent);
                                        updateCurrentState(motionEvent);
                                        scaleRotateListener.onScaleRotateBegin((WebViewContext) this);
                                        this.started = true;
                                    } else {
                                        pointerLost = true;
                                    }
                                } else if (pointerId3 == this.secondaryPointerId) {
                                    int findNewPointerIndex6 = findNewPointerIndex(motionEvent, i6, actionIndex3);
                                    if (findNewPointerIndex6 >= 0) {
                                        ScaleRotateListener scaleRotateListener2 = (ScaleRotateListener) this.listener;
                                        scaleRotateListener2.onScaleRotateEnd(this);
                                        this.secondaryPointerId = motionEvent.getPointerId(findNewPointerIndex6);
                                        this.primaryChanged = false;
                                        this.prevEvent.recycle();
                                        this.prevEvent = MotionEvent.obtain(motionEvent);
                                        updateCurrentState(motionEvent);
                                        scaleRotateListener2.onScaleRotateBegin((WebViewContext) this);
                                        this.started = true;
                                    } else {
                                        pointerLost = true;
                                    }
                                }
                                // Refreshes the baseline for every lifted pointer, tracked or not.
                                // Control falls through to end the gesture only when no
                                // replacement was found.
                                this.prevEvent.recycle();
                                this.prevEvent = MotionEvent.obtain(motionEvent);
                                updateCurrentState(motionEvent);
                                if (!pointerLost) {
                                    return;
                                }
                            }
                            // The remaining tracked pointer becomes the focus and the new primary;
                            // reset clears the ids, so i7 is restored after it.
                            updateCurrentState(motionEvent);
                            int i7 = this.primaryPointerId;
                            if (pointerId3 == i7) {
                                i7 = this.secondaryPointerId;
                            }
                            int findPointerIndex5 = motionEvent.findPointerIndex(i7);
                            this.focusX = motionEvent.getX(findPointerIndex5);
                            this.focusY = motionEvent.getY(findPointerIndex5);
                            ((ScaleRotateListener) this.listener).onScaleRotateEnd(this);
                            reset();
                            this.primaryPointerId = i7;
                            this.primaryChanged = true;
                        }
                    } else {
                        // A new finger during a gesture ends it and restarts with the new finger
                        // as secondary. The new primary is the old primary if primaryChanged was
                        // set and the old secondary otherwise; both ids are saved before reset
                        // clears them.
                        ScaleRotateListener scaleRotateListener3 = (ScaleRotateListener) this.listener;
                        scaleRotateListener3.onScaleRotateEnd(this);
                        int i9 = this.primaryPointerId;
                        int i10 = this.secondaryPointerId;
                        reset();
                        MotionEvent obtain = MotionEvent.obtain(motionEvent);
                        this.prevEvent = obtain;
                        this.primaryPointerId = !this.primaryChanged ? i10 : i9;
                        this.secondaryPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                        this.primaryChanged = false;
                        int findPointerIndex6 = motionEvent.findPointerIndex(this.primaryPointerId);
                        // If that primary is not in this event or equals the new finger, another
                        // in-bounds pointer other than the new finger is chosen.
                        if (findPointerIndex6 < 0 || this.primaryPointerId == this.secondaryPointerId) {
                            int i11 = this.primaryPointerId;
                            int i12 = this.secondaryPointerId;
                            this.primaryPointerId = motionEvent.getPointerId(findNewPointerIndex(motionEvent, i11 != i12 ? i12 : i, findPointerIndex6));
                        }
                        updateCurrentState(motionEvent);
                        scaleRotateListener3.onScaleRotateBegin((WebViewContext) this);
                        this.started = true;
                    }
                } else {
                    ((ScaleRotateListener) this.listener).onScaleRotateEnd(this);
                    // CANCEL: the listener was told the gesture ended just before state is
                    // cleared.
                    reset();
                }
            } else {
                // MOVE while started: refreshes vectors, focus and timing against prevEvent.
                updateCurrentState(motionEvent);
                float f4 = this.currPressure;
                float f5 = this.prevPressure;
                // Moves where the summed pressure falls to 67% or less of prevEvent's are skipped,
                // and prevEvent is kept. Example: prev 1.0 and current 0.6 give 0.6, so nothing is
                // sent.
                if (f4 / f5 > 0.67f) {
                    ScaleRotateListener scaleRotateListener4 = (ScaleRotateListener) this.listener;
                    WebViewContext webViewContext = (WebViewContext) this;
                    // Fills the listener's shared gesture info with the current event position and
                    // asks the map delegate which engine the messages go to.
                    EAMapPlatformGestureInfo eAMapPlatformGestureInfo = scaleRotateListener4.gestureInfo;
                    eAMapPlatformGestureInfo.mGestureState = 2;
                    eAMapPlatformGestureInfo.mGestureType = 4;
                    eAMapPlatformGestureInfo.mLocation = new float[]{webViewContext.currEvent.getX(), webViewContext.currEvent.getY()};
                    TouchEventDispatcher touchEventDispatcher = scaleRotateListener4.dispatcher;
                    IAMapDelegate iAMapDelegate = touchEventDispatcher.mapDelegate;
                    int engineIDWithGestureInfo = iAMapDelegate.getEngineIDWithGestureInfo(eAMapPlatformGestureInfo);
                    // Computes the span ratio on demand: prev vector (100,0) and curr vector
                    // (150,0) give spans 100 and 150, so scaleFactor is 1.5.
                    if (webViewContext.scaleFactor == -1.0f) {
                        if (webViewContext.currSpan == -1.0f) {
                            float f6 = webViewContext.currVectorX;
                            float f7 = webViewContext.currVectorY;
                            webViewContext.currSpan = (float) Math.sqrt((f7 * f7) + (f6 * f6));
                        }
                        float f8 = webViewContext.currSpan;
                        if (webViewContext.prevSpan == -1.0f) {
                            float f9 = webViewContext.prevVectorX;
                            float f10 = webViewContext.prevVectorY;
                            webViewContext.prevSpan = (float) Math.sqrt((f10 * f10) + (f9 * f9));
                        }
                        webViewContext.scaleFactor = f8 / webViewContext.prevSpan;
                    }
                    float f11 = webViewContext.scaleFactor;
                    float f12 = webViewContext.timeDelta;
                    // Focus is truncated to whole pixels. abs and abs2 measure how far it moved
                    // since the previous move, and lastFocus is then advanced.
                    int i12 = (int) webViewContext.focusX;
                    int i13 = (int) webViewContext.focusY;
                    Point point = scaleRotateListener4.lastFocus;
                    float abs = Math.abs(i12 - point.x);
                    float abs2 = Math.abs(i13 - point.y);
                    point.x = i12;
                    point.y = i13;
                    // Natural log of the scale factor: 1.5 gives about 0.405, and a shrinking span
                    // gives negative values.
                    float log = (float) Math.log(f11);
                    // firstY counts recorded scale samples. A strong change before any sample is
                    // recorded, |log| over 0.2 (factor above about 1.22 or below about 0.82), sets
                    // scaleOnly, which keeps the rotation step from running.
                    if (touchEventDispatcher.firstY <= 0 && Math.abs(log) > 0.2f) {
                        scaleRotateListener4.scaleOnly = true;
                    }
                    boolean handled = false;
                    try {
                        if (iAMapDelegate.getUiSettings().isZoomGesturesEnabled()) {
                            // Zoom starts only after |log| exceeds 0.06, about a 6% span change;
                            // after that, any change above 0.01 counts.
                            if (!scaleRotateListener4.scaleStarted && 0.06f < Math.abs(log)) {
                                scaleRotateListener4.scaleStarted = true;
                            }
                            if (scaleRotateListener4.scaleStarted && 0.01f < Math.abs(log)) {
                                // handled is set before the pan check, so a move skipped there
                                // still advances prevEvent.
                                handled = true;
                                boolean z6 = false;
                                // Focus moving more than 2 px on an axis while |log| is under 0.02
                                // is taken as a pan, and no scale message is sent.
                                if ((abs > 2.0f || abs2 > 2.0f) && Math.abs(log) < 0.02f) {
                                    z6 = true;
                                }
                                // With timeDelta 0, no velocity is computed and no message is
                                // sent. Absolute velocities, in log per millisecond, fill a ring
                                // of 10 slots indexed by firstY modulo 10.
                                if (!z6 && f12 > 0.0f) {
                                    float[] fArr = scaleRotateListener4.scaleVelocities;
                                    scaleRotateListener4.scaleVelocity = log / f12;
                                    float abs3 = Math.abs(scaleRotateListener4.scaleVelocity);
                                    int i14 = touchEventDispatcher.firstY;
                                    fArr[i14 % 10] = abs3;
                                    touchEventDispatcher.firstY = i14 + 1;
                                    iAMapDelegate.addGestureMapMessage(engineIDWithGestureInfo, ScaleGestureMapMessage.obtain(101, log, i12, i13));
                                    if (log > 0.0f) {
                                        // Status 1 is set for a growing span and 2 for a shrinking
                                        // one.
                                        iAMapDelegate.setGestureStatus(engineIDWithGestureInfo, 1);
                                    } else {
                                        iAMapDelegate.setGestureStatus(engineIDWithGestureInfo, 2);
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // A failure in the zoom step is reported and printed, and rotation is
                        // still attempted.
                        ErrorReporter.report(th, "GLMapGestrureDetector", "onScaleRotate");
                        th.printStackTrace();
                    }
                    try {
                        if (iAMapDelegate.getUiSettings().isRotateGesturesEnabled() && !iAMapDelegate.isLockMapAngle(engineIDWithGestureInfo) && !scaleRotateListener4.scaleOnly) {
                            // Angle change in degrees from the previous to the current vector:
                            // prev (100,0) and curr (100,10) give 0 minus about 5.71, so about
                            // -5.71.
                            float degrees = (float) ((Math.atan2(webViewContext.prevVectorY, webViewContext.prevVectorX) - Math.atan2(webViewContext.currVectorY, webViewContext.currVectorX)) * 180.0d / 3.141592653589793d);
                            // Rotation starts once a single step reaches 4 degrees. After that, a
                            // step over 1 degree is applied when the focus moved at most 4 px on
                            // both axes or the step is at least 2 degrees.
                            if (!scaleRotateListener4.rotateStarted && Math.abs(degrees) >= 4.0f) {
                                scaleRotateListener4.rotateStarted = true;
                            }
                            if (scaleRotateListener4.rotateStarted && 1.0f < Math.abs(degrees) && ((abs <= 4.0f && abs2 <= 4.0f) || Math.abs(degrees) >= 2.0f)) {
                                float[] fArr2 = scaleRotateListener4.rotateVelocities;
                                // Velocities go into a ring of 10 with lastX as the counter, as
                                // the zoom step does with firstY.
                                scaleRotateListener4.rotateVelocity = degrees / f12;
                                float abs4 = Math.abs(scaleRotateListener4.rotateVelocity);
                                int i15 = touchEventDispatcher.lastX;
                                fArr2[i15 % 10] = abs4;
                                touchEventDispatcher.lastX = i15 + 1;
                                iAMapDelegate.addGestureMapMessage(engineIDWithGestureInfo, RotateGestureMapMessage.obtain(101, degrees, i12, i13));
                                handled = true;
                                iAMapDelegate.setGestureStatus(engineIDWithGestureInfo, 6);
                            }
                        }
                    } catch (Throwable th2) {
                        ErrorReporter.report(th2, "GLMapGestrureDetector", "onScaleRotate");
                        th2.printStackTrace();
                    }
                    // When neither step applied, prevEvent is kept, so small changes add up
                    // against the older baseline. Steps of 0.5 degree, for instance, reach 1.5
                    // degrees by the third move and can then pass the 1 degree threshold.
                    if (!handled) {
                        return;
                    }
                    this.prevEvent.recycle();
                    this.prevEvent = MotionEvent.obtain(motionEvent);
                }
            }
        } else {
            // An ACTION_UP while started clears state.
            reset();
        }
    }

    /**
     * Copies the event as currEvent, clears the cached spans, and derives vectors, focus, time and
     * pressure from the tracked pair in prevEvent and in this event; prevEvent must be non-null.
     * If either pointer is missing from either event, the gesture is aborted, the listener is told
     * it ended if it had started, and the old values stay.
     */
    public final void updateCurrentState(MotionEvent motionEvent) {
        MotionEvent motionEvent2 = this.currEvent;
        if (motionEvent2 != null) {
            motionEvent2.recycle();
        }
        this.currEvent = MotionEvent.obtain(motionEvent);
        this.currSpan = -1.0f;
        this.prevSpan = -1.0f;
        this.scaleFactor = -1.0f;
        MotionEvent motionEvent3 = this.prevEvent;
        int findPointerIndex = motionEvent3.findPointerIndex(this.primaryPointerId);
        int findPointerIndex2 = motionEvent3.findPointerIndex(this.secondaryPointerId);
        int findPointerIndex3 = motionEvent.findPointerIndex(this.primaryPointerId);
        int findPointerIndex4 = motionEvent.findPointerIndex(this.secondaryPointerId);
        if (findPointerIndex < 0 || findPointerIndex2 < 0 || findPointerIndex3 < 0 || findPointerIndex4 < 0) {
            this.gestureAborted = true;
            if (this.started) {
                ((ScaleRotateListener) this.listener).onScaleRotateEnd(this);
                return;
            }
            return;
        }
        float x = motionEvent3.getX(findPointerIndex);
        float y = motionEvent3.getY(findPointerIndex);
        float x2 = motionEvent3.getX(findPointerIndex2);
        float y2 = motionEvent3.getY(findPointerIndex2);
        float x3 = motionEvent.getX(findPointerIndex3);
        float y3 = motionEvent.getY(findPointerIndex3);
        float x4 = motionEvent.getX(findPointerIndex4);
        float y4 = motionEvent.getY(findPointerIndex4);
        float f = x4 - x3;
        float f2 = y4 - y3;
        this.prevVectorX = x2 - x;
        this.prevVectorY = y2 - y;
        this.currVectorX = f;
        this.currVectorY = f2;
        // Focus is the midpoint of the current pair: primary (100,200) and secondary (300,400)
        // give vector (200,200) and focus (200,300).
        this.focusX = (f * 0.5f) + x3;
        this.focusY = (f2 * 0.5f) + y3;
        this.timeDelta = motionEvent.getEventTime() - motionEvent3.getEventTime();
        float pressure = motionEvent.getPressure(findPointerIndex3);
        float pressure2 = motionEvent.getPressure(findPointerIndex4);
        this.currPressure = pressure2 + pressure;
        float pressure3 = motionEvent3.getPressure(findPointerIndex);
        float pressure4 = motionEvent3.getPressure(findPointerIndex2);
        this.prevPressure = pressure4 + pressure3;
    }

    /**
     * Recycles both owned event copies and clears the tracking flags and ids; primaryChanged,
     * focus, bounds and cached spans are left as they are.
     */
    public final void reset() {
        MotionEvent motionEvent = this.prevEvent;
        if (motionEvent != null) {
            motionEvent.recycle();
            this.prevEvent = null;
        }
        MotionEvent motionEvent2 = this.currEvent;
        if (motionEvent2 != null) {
            motionEvent2.recycle();
            this.currEvent = null;
        }
        this.hasSinglePointer = false;
        this.started = false;
        this.primaryPointerId = -1;
        this.secondaryPointerId = -1;
        this.gestureAborted = false;
    }
}
