/*
 * Declares a type with no members of its own.
 */
package app.resolve.model;

public class Token
{

	
	
}
