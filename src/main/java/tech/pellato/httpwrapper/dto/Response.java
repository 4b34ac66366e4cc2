package tech.pellato.httpwrapper.dto;

import lombok.EqualsAndHashCode;

/**
 * Empty base type for responses, equal to each other so that subclasses compare by value.
 */
@EqualsAndHashCode
public class Response {
}
