/*
 * Base JPA repository interface; @NoRepositoryBean keeps Spring Data from instantiating it
 * directly.
 */
package tech.pellato.httpwrapper.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface GenericRepository<T, ID> extends JpaRepository<T, ID> {
}
