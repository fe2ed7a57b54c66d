/*
 * Declares another empty final class, holding no state or behavior.
 */
package com.teltezo.aircraft.common.http.request;

public final class ReservedRequestStubD {
}
