/*
 * Declares Session, a final class with no fields or methods.
 */
package com.welnevo.app.domain.entities.authentication;

public final class Session {}
