#!/usr/bin/env bash
# 为测试和示例准备数据库: 缺少时安装Debian的mariadb-server, 在本机127.0.0.1:3307启动MariaDB,
# 并创建数据库lorvodex及其用户(默认地址见 Example.URL)
set -e
dir=/tmp/lorvodex-db
port=3307
if ! command -v mariadbd >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin --protocol=tcp -h 127.0.0.1 -P $port ping >/dev/null 2>&1; then
	if [ ! -d $dir/data/mysql ]; then
		mkdir -p $dir
		mariadb-install-db --user=root --datadir=$dir/data >/dev/null 2>&1
	fi
	setsid mariadbd --user=root --datadir=$dir/data --bind-address=127.0.0.1 --skip-name-resolve --port=$port \
		--socket=$dir/mysqld.sock --pid-file=$dir/mysqld.pid >$dir/mysqld.log 2>&1 </dev/null &
	for i in $(seq 60); do
		mariadb-admin --protocol=tcp -h 127.0.0.1 -P $port ping >/dev/null 2>&1 && break
		sleep 1
	done
fi
mariadb --socket=$dir/mysqld.sock -e "CREATE DATABASE IF NOT EXISTS lorvodex;
	CREATE USER IF NOT EXISTS 'lorvodex'@'%' IDENTIFIED BY 'lorvodex';
	GRANT ALL ON lorvodex.* TO 'lorvodex'@'%';"
