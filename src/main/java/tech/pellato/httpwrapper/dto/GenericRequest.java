package tech.pellato.httpwrapper.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base type for queries by example. Subclasses add the entity fields to match on.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class GenericRequest extends Request {
    /**
     * Page to return, counted from 0.
     */
    private Integer page;
    /**
     * Maximum number of entries in a page.
     */
    private Integer limit;
    /**
     * Comma-separated field names, each descending when it starts with '-'.
     */
    private String sort;
}
