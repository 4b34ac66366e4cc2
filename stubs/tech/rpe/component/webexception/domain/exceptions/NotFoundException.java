/*
 * Stand-in for NotFoundException of tech.rpe webexception, which no registry serves.
 */
package tech.rpe.component.webexception.domain.exceptions;

/**
 * Raised when an entry is not found.
 */
public class NotFoundException extends RuntimeException {

    public NotFoundException(String message) {
        super(message);
    }
}
