/*
 * Turns optional page, limit and comma-separated sort values into a Spring Pageable, keeping only
 * the sort names that match a field of the entity class.
 */
package tech.pellato.httpwrapper.paging;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.util.ReflectionUtils;

/**
 * Builds the Pageable of a query from its request values.
 */
public class PageablePellato {

    /**
     * No page means page 0 and no limit means 20. Sort names that are no field of the entity class
     * are left out, so they can't make the query fail.
     */
    public static Pageable setPageable(Integer page, Integer limit, Class<?> entityClass, String sort) {
        Sort orders = Sort.unsorted();
        for (String name : sort == null ? new String[0] : sort.split(",")) {
            // Spaces are trimmed before the leading '-' is stripped for the field lookup, so "
            // -title" gives the field "title" in DESC order; an empty sort string yields one empty
            // name, which matches no field and leaves the sort unsorted.
            String trimmed = name.trim(), field = trimmed.replaceFirst("^-", "");
            if (ReflectionUtils.findField(entityClass, field) != null) {
                orders = orders.and(Sort.by(trimmed.startsWith("-") ? Sort.Direction.DESC : Sort.Direction.ASC, field));
            }
        }
        // PageRequest.of rejects a negative page or a limit below 1 with an
        // IllegalArgumentException.
        return PageRequest.of(page == null ? 0 : page, limit == null ? 20 : limit, orders);
    }
}
