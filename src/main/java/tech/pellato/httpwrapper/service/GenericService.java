/*
 * Implements generic CRUD over one entity type keyed by UUID, converting payloads to entities and
 * entities to the response type with helpers inherited from GenericObjectContext. getById is the
 * shared lookup: get, delete and put call it, so each fails with NotFoundException on an unknown
 * id. Searches page through entities matching the request as an example and return a PagePellato.
 * create and put save the entity and return the saved result converted to the response class.
 */
package tech.pellato.httpwrapper.service;

import br.com.twsoftware.alfred.object.Objeto;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.modelmapper.TypeToken;
import org.springframework.data.domain.Example;
import org.springframework.data.domain.Page;

import tech.pellato.httpwrapper.dto.GenericRequest;
import tech.pellato.httpwrapper.dto.GenericResponse;
import tech.pellato.httpwrapper.dto.Persist;
import tech.pellato.httpwrapper.dto.Update;
import tech.pellato.httpwrapper.paging.PagePellato;
import tech.pellato.httpwrapper.paging.PageablePellato;
import tech.pellato.httpwrapper.repository.GenericRepository;
import tech.pellato.httpwrapper.util.GenericObjectContext;
import tech.rpe.component.webexception.domain.exceptions.NotFoundException;

@RequiredArgsConstructor
public class GenericService<T, S extends GenericRequest, P extends Persist, R, U extends Update> extends GenericObjectContext {

    @Getter
    private final GenericRepository<T, UUID> repository;
    /**
     * Target class when converting payloads to entities; it is also passed to the pageable
     * builder.
     */
    private final Class<T> entityClass;
    private final Class<R> responseClass;
    @Getter
    private final TypeToken<List<R>> responseTypeToken;

    /**
     * Requests an entry by id.
     *
     * @return the entry wrapped in a response
     */
    public GenericResponse<R> get(UUID id) {
        GenericResponse<R> genericResponse = new GenericResponse<>();
        genericResponse.setData(convert(getById(id), responseClass));
        return genericResponse;
    }

    public T getById(UUID id){
        // findById yields an empty Optional for an unknown id; that case becomes a
        // NotFoundException instead of returning null.
        Optional<T> optional = repository.findById(id);
        if (optional.isEmpty()) {
            throw new NotFoundException("Entry not found");
        }
        return optional.get();
    }

    /**
     * Requests entries matching the request as an example.
     *
     * @return page of entries
     */
    public PagePellato<R> get(S request) {
        // Query by example: non-null fields of the converted request become the match criteria.
        var exampleEntity = convert(request, entityClass);

        Page<T> pageEntity = repository.findAll(
            Example.of(exampleEntity),
            PageablePellato.setPageable(
                request.getPage(),
                request.getLimit(),
                entityClass,
                request.getSort()
            )
        );

        // The list type token lets the page content be converted to a List of R despite erasure.
        return convertToPagePellato(
            pageEntity,
            responseTypeToken.getType()
        );
    }

    /**
     * Persist an entry.
     *
     * @return entry persisted
     */
    public R create(P persistDTO) {
        T entity = convert(persistDTO, entityClass);

        // Returns the instance that save gives back, converted, so values set during saving appear
        // in the response.
        return convert(repository.save(entity), responseClass);
    }


    /**
     * Delete an entry.
     */
    public void delete(UUID id) {
        // The lookup runs first so that a missing id raises NotFoundException before any deletion
        // is attempted.
        getById(id);
        repository.deleteById(id);
    }

    /**
     * Update an entry.
     *
     * @return entry updated.
     */
    public R put(UUID id, U updateDTO) {
        var entity = getById(id);
        if (Objeto.isBlank(entity)) {
            throw new NotFoundException("Entry not found");
        }
        copyNonNullProperties(updateDTO, entity);

        return convert(repository.save(entity), responseClass);
    }
}
