/*
 * Keeps one ModelMapper that subclass methods share for three jobs: mapping entities to payload
 * types, merging the non-null fields of an update onto an entity, and turning a Spring Data Page
 * into a PagePellato whose content is mapped.
 */
package tech.pellato.httpwrapper.util;

import java.lang.reflect.Type;

import org.modelmapper.Conditions;
import org.modelmapper.ModelMapper;
import org.springframework.data.domain.Page;

import tech.pellato.httpwrapper.paging.PagePellato;

/**
 * Holds the ModelMapper that converts between entities and payloads.
 */
public class GenericObjectContext {

    private final ModelMapper modelMapper = new ModelMapper();

    /**
     * Maps the source onto a new instance of the class.
     */
    protected <D> D convert(Object source, Class<D> destinationType) {
        return modelMapper.map(source, destinationType);
    }

    /**
     * Copies only the non-null properties of the source onto the target.
     */
    protected void copyNonNullProperties(Object source, Object target) {
        // The type map for this pair of runtime classes is created once and reused, so the
        // not-null condition also governs later maps between the same two classes; null source
        // fields leave the target value in place, as when an update sets only the title.
        modelMapper.typeMap(source.getClass(), target.getClass()).setPropertyCondition(Conditions.isNotNull());
        modelMapper.map(source, target);
    }

    /**
     * Copies the figures of the page and maps its content with the list type.
     */
    protected <T, R> PagePellato<R> convertToPagePellato(Page<T> page, Type listType) {
        int number = page.getNumber();
        // The next and previous page numbers fall back to the current one at the ends: on page 0
        // of 2 the next page is 1 and the previous page stays 0.
        return new PagePellato<>(number, page.getSize(), page.getTotalPages(), page.getNumberOfElements(),
            page.getTotalElements(), page.isFirst(), page.hasPrevious(), page.hasNext(), page.hasContent(),
            page.isFirst(), page.isLast(), page.hasNext() ? number + 1 : number,
            page.hasPrevious() ? number - 1 : number, modelMapper.map(page.getContent(), listType));
    }
}
