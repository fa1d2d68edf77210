/*
 * One conversation row: thread id, address, message count held in size, plus selected and cleaned
 * flags.
 */
package com.gn.cleanmasterbase.data;

public class MessageItem {
	public long threadId;
	public String address;
	public int size;
	public boolean selected;
	public boolean cleaned;
}
