-- The three databases that MyPkgHelper connects to, with the tables that the Impl classes use.
-- A psql script, safe to run twice: psql -h localhost -U postgres -q -f src/main/resources/schema.sql
SET client_min_messages = warning;
SELECT 'CREATE DATABASE "MyResources"' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'MyResources')\gexec
SELECT 'CREATE DATABASE "MyEnglishDB"' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'MyEnglishDB')\gexec
SELECT 'CREATE DATABASE "MySecurity"' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'MySecurity')\gexec

\connect "MyResources"
SET client_min_messages = warning;
CREATE TABLE IF NOT EXISTS T_Application (
    id bigserial PRIMARY KEY,
    applName varchar(100),
    applDescription varchar(500),
    typeOfApplId varchar(50),
    createdDate date DEFAULT current_date
);
CREATE TABLE IF NOT EXISTS T_Cl (
    id bigserial PRIMARY KEY,
    createdDate date DEFAULT current_date,
    clCode varchar(50),
    clDesc varchar(500),
    clTableName varchar(100)
);
CREATE TABLE IF NOT EXISTS t_cl_schems (
    id bigserial PRIMARY KEY,
    createddate date DEFAULT current_date,
    createdby varchar(100),
    schema_name varchar(100),
    schema_desc varchar(500)
);
CREATE TABLE IF NOT EXISTS t_servers (
    id bigserial PRIMARY KEY,
    servName varchar(100),
    servIp varchar(50),
    servDomain varchar(100),
    servOperatingSystem varchar(100),
    createdDate date DEFAULT current_date,
    serverAccount varchar(100),
    serverPass varchar(100)
);

\connect "MyEnglishDB"
SET client_min_messages = warning;
CREATE TABLE IF NOT EXISTS t_irregular_verbs (
    id bigserial PRIMARY KEY,
    createddate date DEFAULT current_date,
    createdby varchar(100),
    baseform varchar(100),
    pastsimple varchar(100),
    pastparticiple varchar(100),
    translation varchar(200),
    rdpersonsingular varchar(100),
    presentparticiple_gerund varchar(100)
);
CREATE TABLE IF NOT EXISTS t_companion_vocabulary (
    id bigserial PRIMARY KEY,
    createddate date DEFAULT current_date,
    createdby varchar(100),
    word varchar(200),
    translation varchar(500),
    unit varchar(50),
    wherein varchar(500),
    wordtype varchar(50)
);

\connect "MySecurity"
SET client_min_messages = warning;
CREATE TABLE IF NOT EXISTS users (
    id bigserial PRIMARY KEY,
    createddate date DEFAULT current_date,
    createdby varchar(100),
    domain varchar(100),
    username varchar(100),
    password varchar(100),
    prev_password varchar(100),
    last_name varchar(100),
    first_name varchar(100),
    full_name varchar(200),
    country varchar(100),
    birthday date,
    bio text,
    bu varchar(100),
    email varchar(200)
);
