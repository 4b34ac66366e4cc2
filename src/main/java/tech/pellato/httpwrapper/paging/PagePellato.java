package tech.pellato.httpwrapper.paging;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import tech.pellato.httpwrapper.dto.Response;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS;
import static lombok.AccessLevel.PUBLIC;

/**
 * FieldDefaults makes every field public, and Data also generates accessors. Equality includes the
 * fields inherited from Response. Each metadata field is marked ALWAYS so that zeros and false
 * values are still serialized, for example totalElements 0 or hasNext false on an empty page. The
 * data field has no such mark and follows the mapper's default inclusion.
 */
@FieldDefaults(level = PUBLIC)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class PagePellato<T> extends Response {
    /**
     * Number of current page.
     */
    @JsonInclude(ALWAYS)
    int number;
    /**
     * Size of the page.
     */
    @JsonInclude(ALWAYS)
    int size;
    /**
     * Number of total pages.
     */
    @JsonInclude(ALWAYS)
    int totalPages;
    /**
     * Number of entries in page.
     */
    @JsonInclude(ALWAYS)
    int numberOfElements;
    /**
     * Total amount of elements.
     */
    @JsonInclude(ALWAYS)
    long totalElements;
    /**
     * Whether the current {@code Page} is the first page.
     */
    @JsonInclude(ALWAYS)
    boolean firstPage;
    /**
     * Has previous page.
     */
    @JsonInclude(ALWAYS)
    boolean hasPrevious;
    /**
     * Has next page.
     */
    @JsonInclude(ALWAYS)
    boolean hasNext;
    /**
     * If this {@code Page} has content.
     */
    @JsonInclude(ALWAYS)
    boolean hasContent;
    /**
     * Whether the current {@code Page} is the first of the list.
     */
    @JsonInclude(ALWAYS)
    boolean first;
    /**
     * Whether the current {@code Page} is the last of the list.
     */
    @JsonInclude(ALWAYS)
    boolean last;
    /**
     * Next page.
     */
    @JsonInclude(ALWAYS)
    int nextPage;
    /**
     * Previous page.
     */
    @JsonInclude(ALWAYS)
    int previousPage;
    /**
     * Entries in page.
     */
    List<T> data;
}
