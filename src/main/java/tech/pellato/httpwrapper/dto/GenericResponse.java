package tech.pellato.httpwrapper.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Wraps a single entry.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GenericResponse<T> extends Response {
    /**
     * The entry.
     */
    private T data;
}
