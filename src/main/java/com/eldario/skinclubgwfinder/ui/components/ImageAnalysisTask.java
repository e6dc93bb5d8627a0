/*
 * Runs one of two camera jobs on whichever thread executes it, with up to seven arguments captured
 * as untyped fields and cast back in run. Case 0 only forwards its arguments to
 * QrScannerDialogKt.bindCameraUseCases. The default case checks the b0 flag on its first argument,
 * wraps the incoming frame with its timestamp, rotation and matrix, hands it to a receiver and
 * completes a result holder, or fails that holder when the flag is off.
 */
package com.eldario.skinclubgwfinder.ui.components;

import android.graphics.Matrix;
import android.graphics.Rect;

import c0.b_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import r3.e_2;

import x.n0_2;
import x.x_2;
import x.z0_2;

import y1.u0_2;

import z.x1_2;

/**
 * Runnable that either binds the camera use cases or delivers a wrapped image to the analyzer,
 * selected by {@code $arity}.
 */
public final class ImageAnalysisTask implements Runnable {
    /**
     * Chosen at construction; 0 binds use cases and any other value delivers a frame.
     */
    public final int $arity;
    public final Object arg0;
    public final AutoCloseable arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    public ImageAnalysisTask(Object arg0, AutoCloseable arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, int i) {
        this.$arity = i;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    @Override
    public final void run() {
        switch (this.$arity) {
            case 0:
                QrScannerDialogKt.bindCameraUseCases((b_2) this.arg0, (ExecutorService) this.arg1, (androidx.lifecycle.w_2) this.arg2, (n0.k_2) this.arg3, (AtomicBoolean) this.arg4, (Function1) this.arg5, (u0_2) this.arg6);
                return;
            default:
                x.c0_2 executorService = (x.c0_2) this.arg0;
                n0_2 matchInfo = (n0_2) this.arg1;
                Matrix matrix = (Matrix) this.arg2;
                n0_2 inputMatchInfo = (n0_2) this.arg3;
                Rect scale = (Rect) this.arg4;
                x_2 fromList = (x_2) this.arg5;
                n4.i_2 externalExceptions = (n4.i_2) this.arg6;
                // When b0 is false no frame is delivered and the holder's b receives an e_2 with
                // the detached message.
                if (executorService.b0) {
                    x1_2 image = matchInfo.g().a();
                    long timestamp = matchInfo.g().b();
                    // The rotation value passed is 0 whenever N is set, otherwise K.
                    z0_2 wrappedImage = new z0_2(inputMatchInfo, null, new x.f_2(image, timestamp, executorService.N ? 0 : executorService.K, matrix));
                    if (!scale.isEmpty()) {
                        Rect other = new Rect(scale);
                        // Clamps a copy of the crop rectangle to the O by P bounds; for example
                        // 10,10,50,50 against 40 by 30 becomes 10,10,40,30, and a rectangle lying
                        // fully outside becomes empty; the result is the frame's crop.
                        if (!other.intersect(0, 0, wrappedImage.O, wrappedImage.P)) {
                            other.setEmpty();
                        }
                        synchronized (wrappedImage.M) {
                            wrappedImage.cropRect = other;
                        }
                    }
                    // The receiver gets the frame before a(null) completes the holder, so
                    // completion always follows delivery.
                    fromList.c(wrappedImage);
                    externalExceptions.a(null);
                    return;
                }
                externalExceptions.b(new e_2("ImageAnalysis is detached"));
                return;
        }
    }
}
