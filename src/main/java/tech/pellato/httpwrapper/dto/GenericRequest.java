package tech.pellato.httpwrapper.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * Base type for queries by example; subclasses add the fields to match.
 */
@Getter
@Setter
public class GenericRequest extends Request {
    /**
     * Page, counted from 0.
     */
    private Integer page;
    /**
     * Page size.
     */
    private Integer limit;
    /**
     * Comma-separated field names, each descending when it starts with '-'.
     */
    private String sort;
}
