/*
 * Starts a Spring Boot application that wires a GenericService for a Book entity, then in main
 * creates one book per argument and works on the first: a query by its author, a title-only
 * update, a read, a delete, and a read that must fail, printing each result.
 */
package tech.pellato.httpwrapper.example;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

import java.util.List;
import java.util.UUID;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import org.modelmapper.TypeToken;
import org.springframework.boot.Banner;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

import tech.pellato.httpwrapper.dto.GenericRequest;
import tech.pellato.httpwrapper.dto.Persist;
import tech.pellato.httpwrapper.dto.Update;
import tech.pellato.httpwrapper.repository.GenericRepository;
import tech.pellato.httpwrapper.service.GenericService;
import tech.rpe.component.webexception.domain.exceptions.NotFoundException;

/**
 * A caller on H2 that runs each job on the books given as author=title.
 */
@SpringBootApplication
@EnableJpaRepositories(considerNestedRepositories = true)
public class Example {

    /**
     * The id is generated on save, so the creation payload carries none.
     */
    @Entity
    @Getter
    @Setter
    public static class Book {
        @Id
        @GeneratedValue
        UUID id;
        String title;
        String author;
    }

    @Data
    public static class BookResponse {
        UUID id;
        String title;
        String author;
    }

    /**
     * The author set here is what the query filters on, next to the inherited page, limit and
     * sort.
     */
    @Getter
    @Setter
    public static class BookQuery extends GenericRequest {
        String author;
    }

    @Getter
    @Setter
    public static class NewBook extends Persist {
        String title;
        String author;
    }

    @Getter
    @Setter
    public static class BookUpdate extends Update {
        String title;
        String author;
    }

    /**
     * Declared as a nested interface, it is picked up only because repository scanning is told to
     * consider nested repositories.
     */
    public interface BookRepository extends GenericRepository<Book, UUID> {
    }

    @Bean
    GenericService<Book, BookQuery, NewBook, BookResponse, BookUpdate> bookService(BookRepository repository) {
        // The anonymous TypeToken subclass keeps List<BookResponse> as a runtime Type, which the
        // mapper needs to build the content of a page.
        return new GenericService<>(repository, Book.class, BookResponse.class, new TypeToken<List<BookResponse>>() {});
    }

    public static void main(String[] args) {
        // Getting the bean by its raw class works while the context holds a single GenericService;
        // warn-level logging keeps the output to the printed lines.
        GenericService<Book, BookQuery, NewBook, BookResponse, BookUpdate> service = new SpringApplicationBuilder(Example.class)
            .bannerMode(Banner.Mode.OFF).properties("logging.level.root=warn").run(args).getBean(GenericService.class);
        BookResponse first = null;
        for (String arg : args) {
            // The limit of 2 keeps any later '=' inside the title; an argument with no '=' has no
            // second element and ends the run with an ArrayIndexOutOfBoundsException.
            String[] authorAndTitle = arg.split("=", 2);
            NewBook book = new NewBook();
            book.setAuthor(authorAndTitle[0]);
            book.setTitle(authorAndTitle[1]);
            BookResponse created = service.create(book);
            System.out.println("created: " + created);
            // Only the first created book is kept; with no arguments first stays null and the
            // query below fails.
            first = first == null ? created : first;
        }
        BookQuery query = new BookQuery();
        query.setAuthor(first.getAuthor());
        query.setSort("-title");
        System.out.println("page: " + service.get(query));
        BookUpdate update = new BookUpdate();
        // Only the title is set, so the author is left as it was.
        update.setTitle(first.getTitle() + " (revised)");
        System.out.println("updated: " + service.put(first.getId(), update));
        System.out.println("read: " + service.get(first.getId()));
        service.delete(first.getId());
        try {
            // The book is gone, so this read throws NotFoundException, which is caught and
            // printed.
            service.get(first.getId());
        } catch (NotFoundException e) {
            System.out.println("deleted, then read: " + e);
        }
    }
}
