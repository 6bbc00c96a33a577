/*
 * Declares an empty final class with no fields or methods.
 */
package com.brarofen.master.module.customerservice;

public final class CustomerServicePlaceholder {
}
