// Stands in for the PDF engine's progressive task: the stand-in runs its job in one resume() step.
package com.zaltero.sdk.common;

import java.util.function.BooleanSupplier;

public class Progressive {
    public static final int e_Error = 0;
    public static final int e_ToBeContinued = 1;
    public static final int e_Finished = 2;

    private final BooleanSupplier job;
    private int state = e_ToBeContinued;

    public Progressive(BooleanSupplier job) {
        this.job = job;
    }

    public int resume() {
        if (state == e_ToBeContinued) {
            boolean ok;
            try {
                ok = job.getAsBoolean();
            } catch (RuntimeException e) {
                ok = false;
            }
            state = ok ? e_Finished : e_Error;
        }
        return state;
    }
}
