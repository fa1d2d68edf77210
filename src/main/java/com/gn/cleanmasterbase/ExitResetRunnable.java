/*
 * Resets MainActivity's back-press counter to zero when run.
 */
package com.gn.cleanmasterbase;

class ExitResetRunnable implements Runnable {
	final MainActivity activity;

	ExitResetRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.backPressCount = 0;
	}
}
