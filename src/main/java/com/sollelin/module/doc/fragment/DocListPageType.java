/*
 * Int page modes for a document list, read from arguments and compared in DocItemFragment.
 */
package com.sollelin.module.doc.fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DocListPageType {
	int normal = 0;
	int collections = 2;
	int search = 1;
}
