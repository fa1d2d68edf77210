/*
 * Loads conversations for the fragment's current menuGroup off the UI thread and posts the list to
 * its handler as message 0.
 */
package com.gn.cleanmasterbase.fragment;

class LoadMessagesTask implements Runnable {
	final FragmentMsg fragment;

	LoadMessagesTask(FragmentMsg fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.handler.obtainMessage(0, fragment.loader.load(fragment.menuGroup)).sendToTarget();
	}
}
