package tech.pellato.httpwrapper.dto;

import lombok.EqualsAndHashCode;

/**
 * Empty base type for responses. EqualsAndHashCode lets subclasses compare by value when they
 * call the superclass.
 */
@EqualsAndHashCode
public class Response {
}
