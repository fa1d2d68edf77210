package com.gn.cleanmasterbase.data;

/**
 * A conversation: its thread, address and number of messages.
 */
public class MessageItem {
	public long threadId;
	public String address;
	public int size;
	public boolean selected;
	public boolean cleaned;
}
