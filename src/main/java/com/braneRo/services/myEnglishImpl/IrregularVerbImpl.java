/*
 * Reads rows of the t_irregular_verbs table through JDBC and turns each into an IrregularVerb. It
 * offers the full list, case-insensitive prefix searches on base form or translation, a row count,
 * and pages ordered by base form. Every public query opens its own connection from
 * MyPkgHelper.myEnglishConn(), maps rows through fillIrregularVerb, and closes the statement and
 * connection before returning. The static logger is the only state the calls share. Failures are
 * logged at severe level and returned as null, or 0 for the count, rather than thrown, so callers
 * must check for null.
 */
package com.braneRo.services.myEnglishImpl;

import com.braneRo.baseDTOs.myEnglish.IrregularVerb;
import com.braneRo.internal.MyPkgHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.zkoss.xel.VariableResolver;

public class IrregularVerbImpl implements VariableResolver {

	private static Logger log = Logger.getLogger(IrregularVerbImpl.class.getName());

	/**
	 * Exposes the full list to ZK expressions under the name irregularVerb; every lookup of that
	 * name runs a new query, and any other name yields null.
	 */
	public Object resolveVariable(String name) {
		return "irregularVerb".equals(name) ? getIrregularVerb() : null;

	}

	/**
	 * Returns the number of rows in the table, or 0 when the query fails, so a failure cannot be
	 * told apart from an empty table.
	 */
	public int getIrregularVerbCount() {
		Connection conn = null;
		PreparedStatement stm = null;
		try {
			conn = MyPkgHelper.myEnglishConn();

			StringBuilder sb = new StringBuilder(500);
			sb.append("select count(*) as count from  t_irregular_verbs");
			stm = conn.prepareStatement(sb.toString());
			ResultSet rs = stm.executeQuery();
			// count(*) yields exactly one row, so a single next() positions the cursor on it.
			rs.next();
			int count = rs.getInt("count");
			// Closing and nulling here means the finally block gets null handles on the success
			// path and only has open ones to release after an exception.
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return count;
		} catch (SQLException e) {
			log.severe(e.toString());
			return 0;
		} catch (Exception e) {
			log.severe(e.toString());
			return 0;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * pageNo is zero-based: with rowPerPage 10, page 0 covers ranks 1 to 10 and page 2 covers
	 * ranks 21 to 30.
	 */
	public List<IrregularVerb> getIrregularVerbsByPaging(int pageNo,
			int rowPerPage) {
		Connection conn = null;
		PreparedStatement stm = null;
		ArrayList<IrregularVerb> irrLst = new ArrayList<IrregularVerb>();
		try {
			// Runs a separate count query on its own connection before the page query.
			int countData=getIrregularVerbCount();
			// 1-based rank bounds of the requested page
			int from = (pageNo * rowPerPage) + 1;
			int to=(pageNo + 1) * rowPerPage;
			
			// Example: with 15 rows, pageNo 2 and rowPerPage 10, from is 21 and to is 30; 15 < 21
			// and 21 < 30, so null is returned. With rowPerPage 1, from equals to, this check is
			// skipped and the query returns whatever ranks match.
			if(countData<from &&from<to){
				return null;
			}
			
			conn = MyPkgHelper.myEnglishConn();
			StringBuilder sb = new StringBuilder(500);
			sb.append("select x.* ");
			sb.append("from ( ");
			// rank() orders by baseform ascending; rows with equal baseform share a rank and the
			// next rank skips ahead, so a page can hold more than rowPerPage rows.
			sb.append("select *, rank() over (order by baseform asc) as rank ");
			sb.append("from t_irregular_verbs ");
			sb.append(") as x ");
			sb.append("where x.rank >= " + from + " and x.rank <= " + to);

			stm = conn.prepareStatement(sb.toString());
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				IrregularVerb irr = fillIrregularVerb(rs);
				irrLst.add(irr);
			}
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return irrLst;
		} catch (SQLException e) {
			log.severe(e.toString());
			return null;
		} catch (Exception e) {
			log.severe(e.toString());
			return null;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * Loads every row in the order the database returns them, since there is no ORDER BY, or null
	 * on failure.
	 */
	public List<IrregularVerb> getIrregularVerb() {
		Connection conn = null;
		PreparedStatement stm = null;
		ArrayList<IrregularVerb> irrLst = new ArrayList<IrregularVerb>();
		try {
			conn = MyPkgHelper.myEnglishConn();
			String sql = "select * from t_irregular_verbs";
			stm = conn.prepareStatement(sql);
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				IrregularVerb irr = fillIrregularVerb(rs);
				irrLst.add(irr);
			}
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return irrLst;
		} catch (SQLException e) {
			log.severe(e.toString());
			return null;
		} catch (Exception e) {
			log.severe(e.toString());
			return null;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * Case-insensitive prefix match: "be" matches "become" and "Begin", and an empty string
	 * matches every row.
	 */
	public List<IrregularVerb> getIrregularVerbByWord(String baseForm) {
		Connection conn = null;
		PreparedStatement stm = null;
		List<IrregularVerb> irrLst = new ArrayList<IrregularVerb>();
		try {
			conn = MyPkgHelper.myEnglishConn();
			String sql = "SELECT * FROM t_irregular_verbs where lower(baseform) like  LOWER(?) ";
			stm = conn.prepareStatement(sql);
			stm.setString(1, baseForm + "%");
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				IrregularVerb irr = fillIrregularVerb(rs);

				irrLst.add(irr);
			}
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return irrLst;
		} catch (SQLException e) {
			log.severe(e.toString());
			return null;
		} catch (Exception e) {
			log.severe(e.toString());
			return null;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * Same prefix rule as getIrregularVerbByWord, applied to the translation column.
	 */
	public List<IrregularVerb> getIrregularVerbByTranslate(String translate) {
		Connection conn = null;
		PreparedStatement stm = null;
		List<IrregularVerb> irrLst = new ArrayList<IrregularVerb>();
		try {
			conn = MyPkgHelper.myEnglishConn();
			String sql = "SELECT * FROM t_irregular_verbs where lower(translation) like  LOWER(?) ";
			stm = conn.prepareStatement(sql);
			stm.setString(1, translate + "%");
			ResultSet rs = stm.executeQuery();
			while (rs.next()) {
				IrregularVerb irr = fillIrregularVerb(rs);
				irrLst.add(irr);
			}
			stm.close();
			stm = null;
			conn.close();
			conn = null;
			return irrLst;
		} catch (SQLException e) {
			log.severe(e.toString());
			return null;
		} catch (Exception e) {
			log.severe(e.toString());
			return null;
		} finally {
			MyPkgHelper.close(stm, conn);
		}
	}

	/**
	 * Copies one row's columns into a new IrregularVerb; the caller must already have advanced the
	 * cursor, and a missing column raises SQLException into the caller's handler.
	 */
	private IrregularVerb fillIrregularVerb(ResultSet rs) throws SQLException {
		IrregularVerb irr = new IrregularVerb();
		irr.setRowId(rs.getLong("id"));
		irr.setCreatedDate(rs.getDate("createddate"));
		irr.setCreatedBy(rs.getString("createdby"));
		irr.setBaseForm(rs.getString("baseform"));
		irr.setPastSimple(rs.getString("pastsimple"));
		irr.setPastParticiple(rs.getString("pastparticiple"));
		irr.setTranslation(rs.getString("translation"));
		irr.setRdPersonSingular(rs.getString("rdpersonsingular"));
		irr.setPresentParticipleGerund(rs
				.getString("presentparticiple_gerund"));
		return irr;
	}

}
