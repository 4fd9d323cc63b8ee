/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.sollelin.home.domain;

import java.io.Serializable;

public class HomeBanner implements Serializable {
}
