package tech.pellato.httpwrapper.paging;

import java.util.ArrayList;
import java.util.List;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.util.ReflectionUtils;

/**
 * Builds the Pageable of a query from its request values.
 */
public class PageablePellato {

    /**
     * No page means page 0 and no limit means 20 entries. Sort names that are no field of the
     * entity class are left out, so they can't make the query fail.
     *
     * @return pageable of the query
     */
    public static Pageable setPageable(Integer page, Integer limit, Class<?> entityClass, String sort) {
        List<Sort.Order> orders = new ArrayList<>();
        if (sort != null) {
            for (String name : sort.split(",")) {
                name = name.trim();
                boolean descending = name.startsWith("-");
                String field = descending ? name.substring(1) : name;
                if (ReflectionUtils.findField(entityClass, field) != null) {
                    orders.add(descending ? Sort.Order.desc(field) : Sort.Order.asc(field));
                }
            }
        }
        return PageRequest.of(page == null ? 0 : page, limit == null ? 20 : limit, Sort.by(orders));
    }
}
