/*
 * Checks the database-backed services against real rows. Before every test it empties and reseeds
 * tables in three databases through MyPkgHelper connections. Each test then calls one service
 * class and compares what it reads or writes with the seed. One test polls pg_stat_activity to
 * confirm that failed saves close their connections, and the last one evaluates ZK expressions to
 * check that the services also resolve named variables.
 */
package com.braneRo.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.braneRo.baseDTOs.myEnglish.IrregularVerb;
import com.braneRo.baseDTOs.myEnglish.Vocabulary;
import com.braneRo.baseDTOs.myResources.Application;
import com.braneRo.baseDTOs.myResources.Cl;
import com.braneRo.baseDTOs.myResources.ClSchems;
import com.braneRo.baseDTOs.myResources.Server;
import com.braneRo.baseDTOs.mySecurity.User;
import com.braneRo.internal.MyPkgHelper;
import com.braneRo.services.myEnglishImpl.IrregularVerbImpl;
import com.braneRo.services.myEnglishImpl.VocabularyImpl;
import com.braneRo.services.myResourcesImpl.ApplicationsImpl;
import com.braneRo.services.myResourcesImpl.ClImpl;
import com.braneRo.services.myResourcesImpl.ClSchemsImpl;
import com.braneRo.services.myResourcesImpl.ServersImpl;
import com.braneRo.services.mySecurityImpl.UsersImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.zkoss.xel.Expressions;
import org.zkoss.xel.VariableResolver;
import org.zkoss.xel.util.SimpleXelContext;

// Runs against the databases that src/main/resources/schema.sql creates.
class DatabaseJobsTest
{
	/**
	 * Closes the given connection as well as the statement, so each call needs a fresh connection.
	 * Statements run in the order given, and the first one that fails throws and skips the rest.
	 */
	private static void run(Connection conn, String... sqls) throws Exception
	{
		try (Connection c = conn; Statement stm = c.createStatement()) {
			for (String sql : sqls) {
				stm.executeUpdate(sql);
			}
		}
	}

	/**
	 * Runs before every test, so each test starts from the same rows. Expected counts such as 3
	 * verbs, 4 words and one user come from these inserts.
	 */
	@BeforeEach
	void fillRows() throws Exception
	{
		run(MyPkgHelper.myResourceConn(),
				"TRUNCATE T_Application, T_Cl, t_cl_schems, t_servers",
				"INSERT INTO T_Application (applName, applDescription, typeOfApplId) VALUES ('Portal', 'Web portal', 'WEB')",
				"INSERT INTO T_Cl (clCode, clDesc, clTableName) VALUES ('C1', 'Gold', 'CARDS'), ('C2', 'Silver', 'CARDS'), ('L1', 'Home', 'LOANS')",
				"INSERT INTO t_cl_schems (createdby, schema_name, schema_desc) VALUES ('admin', 'CARDS', 'Card limits')",
				"INSERT INTO t_servers (servName, servIp) VALUES ('web1', '127.0.0.1')");
		// The vocabulary seed puts two rows in unit U1, one in U2 and one with an empty unit,
		// which the unit filters and getUnits rely on.
		run(MyPkgHelper.myEnglishConn(),
				"TRUNCATE t_irregular_verbs, t_companion_vocabulary",
				"INSERT INTO t_irregular_verbs (baseform, pastsimple, pastparticiple, translation) VALUES "
						+ "('go', 'went', 'gone', 'Ir'), ('break', 'broke', 'broken', 'Romper'), ('begin', 'began', 'begun', 'Empezar')",
				"INSERT INTO t_companion_vocabulary (word, translation, unit) VALUES "
						+ "('cat', 'γάτα', 'U1'), ('catalog', 'κατάλογος', 'U2'), ('concatenate', 'συνενώνω', ''), ('scat', 'σκατ', 'U1')");
		run(MyPkgHelper.mySecurityConn(),
				"TRUNCATE users",
				"INSERT INTO users (username, password, email) VALUES ('admin', 'secret', 'admin@example.com')");
	}

	/**
	 * Sorts the mapped names, so comparisons don't depend on the order in which the service
	 * returns rows.
	 */
	private static <T> List<String> names(List<T> rows, java.util.function.Function<T, String> name)
	{
		return rows.stream().map(name).sorted().collect(Collectors.toList());
	}

	@Test
	void listsApplicationsClValuesAndClSchemes()
	{
		// Only one application is seeded, so index 0 is that row. Its insert sets no created date,
		// yet the reader must still return one.
		Application appl = new ApplicationsImpl().getApplications().get(0);
		assertEquals("Portal|Web portal|WEB", appl.getApplName() + "|" + appl.getApplDescription() + "|" + appl.getTypeOfApplId());
		assertTrue(appl.getCreatedDate() != null);

		// The L1 row belongs to LOANS, so only C1 and C2 may come back.
		List<Cl> cards = new ClImpl().getClValuesByTableName("CARDS");
		assertEquals(List.of("C1", "C2"), names(cards, Cl::getCode));
		assertEquals("Gold", cards.stream().filter(c -> c.getCode().equals("C1")).findFirst().get().getDescription());

		ClSchems schem = new ClSchemsImpl().getListOfClTables().get(0);
		assertEquals("admin|CARDS|Card limits", schem.getCreatedBy() + "|" + schem.getSchemName() + "|" + schem.getSchemDesc());
	}

	@Test
	void savesNewServerThenUpdatesItInPlace()
	{
		ServersImpl serversImpl = new ServersImpl();
		Server srv = new Server();
		srv.setServerName("db1");
		srv.setServIp("127.0.0.2");
		srv.setServDomain("home");
		srv.setServOperatingSystem("Debian");
		srv.setServerAccount("dba");
		srv.setServerPass("pw");
		assertTrue(serversImpl.saveServer(srv));
		Server saved = serversImpl.getServers().stream().filter(s -> "db1".equals(s.getServerName())).findFirst().get();
		assertEquals("127.0.0.2|home|Debian|dba|pw", saved.getServIp() + "|" + saved.getServDomain() + "|"
				+ saved.getServOperatingSystem() + "|" + saved.getServerAccount() + "|" + saved.getServerPass());

		// Saving the object read back, now renamed, must change that row rather than add one. The
		// expected names hold neither db1 nor a third server.
		saved.setServerName("db2");
		assertTrue(serversImpl.saveServer(saved));
		assertEquals(List.of("db2", "web1"), names(serversImpl.getServers(), Server::getServerName));
	}

	@Test
	void countsPagesAndSearchesIrregularVerbs()
	{
		IrregularVerbImpl verbs = new IrregularVerbImpl();
		assertEquals(3, verbs.getIrregularVerbCount());
		// Pages come sorted by base form and are numbered from 0 with the given size. Page 0 of
		// size 2 is begin and break, page 1 is go, and page 2, past the three rows, gives null
		// rather than an empty list.
		assertEquals(List.of("begin", "break"), verbs.getIrregularVerbsByPaging(0, 2).stream()
				.map(IrregularVerb::getBaseForm).collect(Collectors.toList()));
		assertEquals("went|gone", verbs.getIrregularVerbsByPaging(1, 2).get(0).getPastSimple() + "|"
				+ verbs.getIrregularVerbsByPaging(1, 2).get(0).getPastParticiple());
		assertNull(verbs.getIrregularVerbsByPaging(2, 2));

		// Search by word or by translation ignores case: B finds begin and break, and rOM finds
		// Romper.
		assertEquals(List.of("begin", "break"), names(verbs.getIrregularVerbByWord("B"), IrregularVerb::getBaseForm));
		assertEquals(List.of("break"), names(verbs.getIrregularVerbByTranslate("rOM"), IrregularVerb::getBaseForm));
	}

	@Test
	void savesAndSearchesVocabulary()
	{
		VocabularyImpl vocabulary = new VocabularyImpl();
		Vocabulary voc = new Vocabulary();
		voc.setWord("dog");
		voc.setTranslation("σκύλος");
		voc.setUnit("U3");
		assertTrue(vocabulary.saveVocubulary(voc));
		Vocabulary saved = vocabulary.getVocabularyByWord("dog", null).get(0);
		saved.setTranslation("σκυλί");
		// The second save updates the found row, so the search below, in another case and with
		// unit U3, finds exactly one dog with the new translation.
		assertTrue(vocabulary.saveVocubulary(saved));
		List<Vocabulary> dogs = vocabulary.getVocabularyByWord("DOG", "U3");
		assertEquals(1, dogs.size());
		assertEquals("σκυλί", dogs.get(0).getTranslation());

		// cat finds cat and catalog but neither scat nor concatenate, while tenat does find
		// concatenate. A null or empty unit applies no unit filter, and U1 keeps only cat.
		assertEquals(List.of("cat", "catalog"), names(vocabulary.getVocabularyByWord("cat", null), Vocabulary::getWord));
		assertEquals(List.of("concatenate"), names(vocabulary.getVocabularyByWord("tenat", null), Vocabulary::getWord));
		assertEquals(List.of("cat"), names(vocabulary.getVocabularyByWord("cat", "U1"), Vocabulary::getWord));
		assertEquals(List.of("cat", "catalog"), names(vocabulary.getVocabularyByWord("cat", ""), Vocabulary::getWord));
		assertEquals(List.of("catalog"), names(vocabulary.getVocabularyByTranslate("κατ", null), Vocabulary::getWord));
		// A search with no match gives an empty list, not null.
		assertEquals(List.of(), vocabulary.getVocabularyByTranslate("κατ", "U1"));
		// Each unit comes back once, and the empty unit of concatenate is left out.
		assertEquals(List.of("U1", "U2", "U3"), vocabulary.getUnits().stream().sorted().collect(Collectors.toList()));
	}

	@Test
	void insertsFindsAndUpdatesUsers()
	{
		UsersImpl users = new UsersImpl();
		User usr = new User();
		usr.setUserName("jdoe");
		usr.setPassword("pw");
		usr.setFullName("John Doe");
		usr.setBirthday(java.sql.Date.valueOf("1990-05-01"));
		usr.setEmail("jdoe@example.com");
		assertTrue(users.insertUser(usr));

		// getUserByAccount returns an array, and an unknown account gives an empty one, not null.
		User found = users.getUserByAccount("jdoe")[0];
		// The birthday prints as 1990-05-01, so the value read back is a java.sql.Date, whose
		// toString has that form.
		assertEquals("John Doe|1990-05-01|jdoe@example.com", found.getFullName() + "|" + found.getBirthday() + "|" + found.getEmail());
		assertEquals(0, users.getUserByAccount("nobody").length);

		found.setEmail("john@example.com");
		found.setBirthday(new java.util.Date(java.sql.Date.valueOf("1990-05-02").getTime()));
		assertTrue(users.updateUser(found));
		User updated = users.getUserByAccount("jdoe")[0];
		assertEquals("john@example.com|1990-05-02", updated.getEmail() + "|" + updated.getBirthday());
		assertEquals(List.of("admin", "jdoe"), names(Arrays.asList(users.getAll()), User::getUserName));
	}

	// Waits for closed connections to leave pg_stat_activity, then gives how many stay open on db
	private static int openConnections(String db, int atMost) throws Exception
	{
		// Tries at most 51 times, 100 ms apart, and returns the count once it is at or below
		// atMost, or on the last try. The query runs on a MyEnglish connection, so that connection
		// is not counted for the other databases.
		for (int tries = 0; ; tries++) {
			try (Connection c = MyPkgHelper.myEnglishConn(); Statement stm = c.createStatement();
					ResultSet rs = stm.executeQuery("SELECT count(*) FROM pg_stat_activity WHERE datname = '" + db + "'")) {
				rs.next();
				if (rs.getInt(1) <= atMost || tries == 50) {
					return rs.getInt(1);
				}
			}
			Thread.sleep(100);
		}
	}

	@Test
	void failedSavesReleaseTheirConnections() throws Exception
	{
		// The baselines first wait for connections left by earlier tests to close, so the later
		// counts are compared against a settled number.
		int security = openConnections("MySecurity", 0), resources = openConnections("MyResources", 0);
		User usr = new User();
		usr.setUserName("jdoe");
		// A 101-character domain or server name makes each save fail. The services must return
		// false rather than throw, and the counts afterwards must not exceed the baselines.
		usr.setDomain("x".repeat(101));
		assertFalse(new UsersImpl().insertUser(usr));
		assertFalse(new UsersImpl().updateUser(usr));
		Server srv = new Server();
		srv.setServerName("x".repeat(101));
		assertFalse(new ServersImpl().saveServer(srv));
		assertTrue(openConnections("MySecurity", security) <= security);
		assertTrue(openConnections("MyResources", resources) <= resources);
	}

	/**
	 * Wraps the name as ${name} and resolves it only through the given service, which acts here as
	 * a ZK VariableResolver.
	 */
	private static Object evaluate(VariableResolver resolver, String name)
	{
		return Expressions.evaluate(new SimpleXelContext(resolver), "${" + name + "}", Object.class);
	}

	@Test
	void resolversGiveTheirRowsToZkExpressions()
	{
		// Some services resolve their variable to a List and others to an array, and the sizes
		// match the seed rows. A name a resolver does not know gives null.
		assertEquals(1, ((List<?>) evaluate(new ApplicationsImpl(), "applications")).size());
		assertEquals(3, ((List<?>) evaluate(new ClImpl(), "cl")).size());
		assertEquals("CARDS", ((ClSchems[]) evaluate(new ClSchemsImpl(), "clTables"))[0].getSchemName());
		assertEquals("web1", ((Server) ((List<?>) evaluate(new ServersImpl(), "servers")).get(0)).getServerName());
		assertEquals(3, ((List<?>) evaluate(new IrregularVerbImpl(), "irregularVerb")).size());
		assertEquals(4, ((Vocabulary[]) evaluate(new VocabularyImpl(), "vocabulary")).length);
		assertArrayEquals(new String[] {"admin"}, Arrays.stream((User[]) evaluate(new UsersImpl(), "users")).map(User::getUserName).toArray());
		assertNull(evaluate(new ServersImpl(), "applications"));
	}
}
