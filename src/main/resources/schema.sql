-- Schema of the after-monitor database: one table per value object (the class name in lower case),
-- key seqid, one column per field that is neither static nor @Extendable. Dates and times are text.

CREATE TABLE IF NOT EXISTS actcdkeydetail (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `actno` varchar(255) DEFAULT '',
  `cdkeysn` varchar(255) DEFAULT '',
  `cdkeysnstatus` varchar(255) DEFAULT '',
  `userid` varchar(255) DEFAULT '',
  `usershow` varchar(255) DEFAULT '',
  `balancedate` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS actcdkeyinfo (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `actno` varchar(255) DEFAULT '',
  `cdkeyname` varchar(255) DEFAULT '',
  `cdkeycntall` int DEFAULT 0,
  `cdkeycntused` int DEFAULT 0,
  `inputby` varchar(255) DEFAULT '',
  `inputtime` varchar(255) DEFAULT '',
  `editby` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS actconditions (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `actno` varchar(255) DEFAULT '',
  `acttype` varchar(255) DEFAULT '',
  `actchannel` varchar(255) DEFAULT '',
  `copartnerid` varchar(255) DEFAULT '',
  `allowrepeat` varchar(255) DEFAULT '',
  `betimes` varchar(255) DEFAULT '',
  `limittype` varchar(255) DEFAULT '',
  `inputtime` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS actinfos (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `actno` varchar(255) DEFAULT '',
  `actdept` varchar(255) DEFAULT '',
  `actstatus` varchar(255) DEFAULT '',
  `actdesp` varchar(255) DEFAULT '',
  `inputtime` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS awardrecords (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `actno` varchar(255) DEFAULT '',
  `userid` varchar(255) DEFAULT '',
  `usershow` varchar(255) DEFAULT '',
  `awardtype` varchar(255) DEFAULT '',
  `awardnum` int DEFAULT 0,
  `getstatus` varchar(255) DEFAULT '',
  `balancedate` varchar(255) DEFAULT '',
  `checktime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS checkfails (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `balancedate` varchar(255) DEFAULT '',
  `monitortype` varchar(255) DEFAULT '',
  `monitorname` varchar(255) DEFAULT '',
  `tradeseqid` bigint DEFAULT 0,
  `transdetail` text,
  `failcount` int DEFAULT 0,
  `failtime` varchar(255) DEFAULT '',
  `isalarm` varchar(255) DEFAULT '',
  `inputtime` varchar(255) DEFAULT '',
  `editby` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS checkfails2 (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `orderid` varchar(255) DEFAULT '',
  `balancedate` varchar(255) DEFAULT '',
  `monitorname` varchar(255) DEFAULT '',
  `ordertype` varchar(255) DEFAULT '',
  `failtime` varchar(255) DEFAULT '',
  `faildesp` text,
  `isalarm` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS conditionschild (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `actno` varchar(255) DEFAULT '',
  `thunderfrom` int DEFAULT 0,
  `thunderto` int DEFAULT 0,
  `awardtype` varchar(255) DEFAULT '',
  `awardnum` int DEFAULT 0,
  `remark` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS exceptiondata (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `actno` varchar(255) DEFAULT '',
  `checktime` varchar(255) DEFAULT '',
  `balancedate` varchar(255) DEFAULT '',
  `tradeseqid` bigint DEFAULT 0,
  `status` varchar(255) DEFAULT '',
  `monitortype` varchar(255) DEFAULT '',
  `failcount` int DEFAULT 0,
  `remark` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS libclassd (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `classno` varchar(255) DEFAULT '',
  `itemno` varchar(255) DEFAULT '',
  `itemname` varchar(255) DEFAULT '',
  `itemvalue` varchar(255) DEFAULT '',
  `classitemid` varchar(255) DEFAULT '',
  `editby` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS libclassm (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `classno` varchar(255) DEFAULT '',
  `classname` varchar(255) DEFAULT '',
  `remark` varchar(255) DEFAULT '',
  `editby` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS libconfig (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `configno` varchar(255) DEFAULT '',
  `configname` varchar(255) DEFAULT '',
  `configvalue` varchar(255) DEFAULT '',
  `editby` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS monitor (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `monitorprocessor` varchar(255) DEFAULT '',
  `monitorname` varchar(255) DEFAULT '',
  `ordertype` varchar(255) DEFAULT '',
  `inuse` varchar(255) DEFAULT '',
  `sql` text,
  `esql` text,
  `startintervalmins` int DEFAULT 0,
  `endintervalmins` int DEFAULT 0,
  `queryclassname` varchar(255) DEFAULT '',
  `querymethod` varchar(255) DEFAULT '',
  `queryvariabletype` varchar(255) DEFAULT '',
  `queryvariable` varchar(255) DEFAULT '',
  `firstrundelay` int DEFAULT 0,
  `period` int DEFAULT 0,
  `remark` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS monitorparas (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `monitortype` varchar(255) DEFAULT '',
  `monitorname` varchar(255) DEFAULT '',
  `classname` varchar(255) DEFAULT '',
  `monitorstatus` varchar(255) DEFAULT '',
  `remark` varchar(255) DEFAULT '',
  `inputby` varchar(255) DEFAULT '',
  `inputtime` varchar(255) DEFAULT '',
  `editby` varchar(255) DEFAULT '',
  `edittime` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS monitorstat (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `monitortype` varchar(255) DEFAULT '',
  `balancedate` varchar(255) DEFAULT '',
  `totalnumsuccess` int DEFAULT 0,
  `totalnumfail` int DEFAULT 0,
  `remark` varchar(255) DEFAULT '',
  `monitorname` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS monitorstat2 (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `monitorname` varchar(255) DEFAULT '',
  `ordertype` varchar(255) DEFAULT '',
  `balancedate` varchar(255) DEFAULT '',
  `totalnumsuccess` int DEFAULT 0,
  `totalnumfail` int DEFAULT 0,
  `remark` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS statinfos (
  `seqid` bigint NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `actno` varchar(255) DEFAULT '',
  `winawards` int DEFAULT 0,
  `failawards` int DEFAULT 0,
  `remark` varchar(255) DEFAULT ''
) DEFAULT CHARSET=utf8mb4;
