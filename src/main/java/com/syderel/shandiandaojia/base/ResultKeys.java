/*
 * Bundle key for the error text of a failed request.
 */
package com.syderel.shandiandaojia.base;

public interface ResultKeys {
	String MESSAGE = "message";
}
