package com.gn.cleanmasterbase;

import java.io.File;
import java.util.Comparator;

class FileSizeComparator implements Comparator<File> {
	@Override
	public int compare(File a, File b) {
		return Long.compare(b.length(), a.length());
	}
}
