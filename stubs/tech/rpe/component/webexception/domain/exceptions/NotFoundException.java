/*
 * Stand-in for a class no registry serves.
 */
package tech.rpe.component.webexception.domain.exceptions;

public class NotFoundException extends RuntimeException {

    public NotFoundException(String message) {
        super(message);
    }
}
