#!/usr/bin/env bash
# Creates the after-monitor database and its user on the local MariaDB (as root, through the
# socket) and loads the schema. Safe to run again.
set -euo pipefail
cd "$(dirname "$0")"
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS aftermonitor CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'aftermonitor'@'localhost' IDENTIFIED BY 'aftermonitor';
CREATE USER IF NOT EXISTS 'aftermonitor'@'127.0.0.1' IDENTIFIED BY 'aftermonitor';
GRANT ALL ON aftermonitor.* TO 'aftermonitor'@'localhost';
GRANT ALL ON aftermonitor.* TO 'aftermonitor'@'127.0.0.1';
SQL
mariadb aftermonitor < src/main/resources/schema.sql
