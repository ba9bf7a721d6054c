/*
 * A checked exception that adds no fields or constructors of its own.
 */
package de.raldatia.Exceptions;

public class NotImplementedException extends Exception {
}
