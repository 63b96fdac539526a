/*
 * A checked exception that adds no members beyond those inherited from Exception.
 */
package com.cybenor.rest.utils.operationmatcher;

public class OperationPathMatcher$NotMatchingException extends Exception {
}
