/*
 * Runs GenericService on the Example entity inside a JPA test slice and checks create and read, a
 * query by example with paging and a descending sort, a partial update, a delete, not-found on a
 * missing id, the Pageable defaults, and an empty PagePellato.
 */
package tech.pellato.httpwrapper.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

import tech.pellato.httpwrapper.example.Example.*;
import tech.pellato.httpwrapper.paging.PagePellato;
import tech.pellato.httpwrapper.paging.PageablePellato;
import tech.pellato.httpwrapper.service.GenericService;
import tech.rpe.component.webexception.domain.exceptions.NotFoundException;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_DEFAULT;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Each test runs in a transaction that is rolled back afterwards, so the counts asserted below see
 * only that test's books.
 */
@DataJpaTest
class GenericServiceTest {

    @Autowired
    GenericService<Book, BookQuery, NewBook, BookResponse, BookUpdate> service;

    BookResponse create(String author, String title) {
        NewBook book = new NewBook();
        book.setAuthor(author);
        book.setTitle(title);
        return service.create(book);
    }

    @Test
    void createsAndReadsById() {
        BookResponse created = create("Orwell", "1984");
        assertEquals(List.of("Orwell", "1984"), List.of(created.getAuthor(), created.getTitle()));
        // get by id wraps the entry, so getData is compared; the check rests on BookResponse
        // equality by value.
        assertEquals(created, service.get(created.getId()).getData());
    }

    @Test
    void queriesByExampleWithPagingAndSort() {
        create("Orwell", "1984");
        create("Orwell", "Homage");
        create("Huxley", "Island");
        BookQuery query = new BookQuery();
        query.setAuthor("Orwell");
        query.setLimit(1);
        query.setSort("-title");
        PagePellato<BookResponse> page = service.get(query);
        // Two of the three books are Orwell's; in descending title order "Homage" comes before
        // "1984", and with a limit of 1 page 0 holds one of 2 elements over 2 pages, so hasNext is
        // true, nextPage is 0 + 1 = 1, and the page is first but not last.
        assertEquals(List.of("Homage", 2L, 2, 1, true, 1, true, false), List.of(page.data.get(0).getTitle(),
            page.totalElements, page.totalPages, page.numberOfElements, page.hasNext, page.nextPage, page.first, page.last));
    }

    @Test
    void updatesOnlyTheFieldsSet() {
        BookResponse created = create("Orwell", "1984");
        BookUpdate update = new BookUpdate();
        update.setTitle("Homage");
        BookResponse updated = service.put(created.getId(), update);
        assertEquals(List.of("Orwell", "Homage"), List.of(updated.getAuthor(), updated.getTitle()));
        // A count of 1 shows the update changed the existing row rather than adding one.
        assertEquals(1, service.getRepository().count());
    }

    @Test
    void deletes() {
        UUID id = create("Orwell", "1984").getId();
        service.delete(id);
        assertFalse(service.getRepository().existsById(id));
    }

    @Test
    void missingIdIsNotFound() {
        create("Orwell", "1984");
        UUID id = UUID.randomUUID();
        assertThrows(NotFoundException.class, () -> service.get(id));
        assertThrows(NotFoundException.class, () -> service.put(id, new BookUpdate()));
        assertThrows(NotFoundException.class, () -> service.delete(id));
        // The failed put and delete leave the one stored book in place.
        assertEquals(1, service.getRepository().count());
    }

    @Test
    void pageableDefaultsAndDropsUnknownSortNames() {
        // "shelf" is no field of Book and is dropped; a null page and limit default to 0 and 20.
        assertEquals(PageRequest.of(0, 20, Sort.by(Sort.Order.desc("title"))),
            PageablePellato.setPageable(null, null, Book.class, "shelf,-title"));
    }

    @Test
    void pageIsAValue() throws Exception {
        String json = new ObjectMapper().setDefaultPropertyInclusion(NON_DEFAULT).writeValueAsString(new PagePellato<>());
        // Under NON_DEFAULT inclusion, an empty page must still write totalElements as 0 and
        // hasNext as false, and two empty pages must be equal.
        assertTrue(json.contains("\"totalElements\":0") && json.contains("\"hasNext\":false"), json);
        assertEquals(new PagePellato<>(), new PagePellato<>());
    }
}
